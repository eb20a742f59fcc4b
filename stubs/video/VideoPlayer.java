package video;

public class VideoPlayer {}
