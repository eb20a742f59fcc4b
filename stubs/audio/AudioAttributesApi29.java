package audio;

public class AudioAttributesApi29 {}
