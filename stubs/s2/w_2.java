package s2;

public class w_2 {}
