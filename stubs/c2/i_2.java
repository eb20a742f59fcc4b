package c2;

public interface i_2 {}
