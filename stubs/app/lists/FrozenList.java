package app.lists;

public class FrozenList {}
