package p2;

public class b0_2 {}
