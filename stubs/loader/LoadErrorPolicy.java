package loader;

public class LoadErrorPolicy {}
