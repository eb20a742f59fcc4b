package z1;

public class f0_2 {}
