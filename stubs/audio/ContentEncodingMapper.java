package audio;

public class ContentEncodingMapper {}
