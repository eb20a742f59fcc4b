package app.selection;

public class SelectionConfig {}
