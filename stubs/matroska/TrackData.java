package matroska;

public class TrackData {}
