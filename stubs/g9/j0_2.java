package g9;

public class j0_2 {}
