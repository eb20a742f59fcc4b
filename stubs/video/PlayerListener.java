package video;

public interface PlayerListener {}
