package app.selection;

public class TrackEntry {}
