package loadstate;

public class LoadState {}
