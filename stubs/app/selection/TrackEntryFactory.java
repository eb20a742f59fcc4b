package app.selection;

public interface TrackEntryFactory {}
