package app.dispatch;

public class a_2 {}
