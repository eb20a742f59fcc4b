package audio;

public class AudioConfig {}
