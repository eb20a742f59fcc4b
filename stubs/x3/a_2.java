package x3;

public class a_2 {}
