package s2;

public class a0_2 {}
