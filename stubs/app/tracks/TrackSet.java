package app.tracks;

public class TrackSet {}
