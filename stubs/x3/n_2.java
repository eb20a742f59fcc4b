package x3;

public class n_2 {}
