package media;

public class MediaIds {}
