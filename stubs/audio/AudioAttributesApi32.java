package audio;

public class AudioAttributesApi32 {}
