package app.lists;

public class ListBuilder {}
