package b7;

public class c2_2 {}
