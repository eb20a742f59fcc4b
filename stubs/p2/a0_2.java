package p2;

public interface a0_2 {}
