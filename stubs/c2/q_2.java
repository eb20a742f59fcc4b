package c2;

public class q_2 {}
