package loads;

public class LoadHolder {}
