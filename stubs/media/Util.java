package media;

public class Util {}
