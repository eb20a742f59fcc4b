package j2;

public class g_2 {}
