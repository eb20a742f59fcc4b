package media;

public class ParsableByteArray {}
