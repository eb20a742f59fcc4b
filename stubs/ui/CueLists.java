package ui;

public class CueLists {}
