package playback;

public class AudioSinkHandler {}
