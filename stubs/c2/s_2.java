package c2;

public class s_2 {}
