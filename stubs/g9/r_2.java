package g9;

public class r_2 {}
