package j2;

public class f_2 {}
