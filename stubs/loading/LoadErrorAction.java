package loading;

public class LoadErrorAction {}
