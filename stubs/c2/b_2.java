package c2;

public class b_2 {}
