package loader;

public interface LoadErrorHandler {}
