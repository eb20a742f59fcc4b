package progress;

public class ResultHolder {}
