package app.lists;

public class ArrayFrozenList {}
