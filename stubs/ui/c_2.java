package ui;

public class c_2 {}
