package z1;

public class e0_2 extends java.io.IOException {}
