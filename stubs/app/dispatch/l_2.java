package app.dispatch;

public class l_2 {}
