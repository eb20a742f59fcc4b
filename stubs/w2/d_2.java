package w2;

public class d_2 {}
