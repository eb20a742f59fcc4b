package s2;

public class r_2 {}
