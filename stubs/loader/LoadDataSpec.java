package loader;

public class LoadDataSpec {}
