package c2;

public interface d_2 {}
