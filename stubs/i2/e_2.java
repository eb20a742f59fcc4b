package i2;

public class e_2 {}
