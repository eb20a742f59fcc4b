package media;

public class TrackFormat {}
