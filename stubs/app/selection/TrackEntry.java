package app.selection;

import app.tracks.TrackSet;

/** Stand-in for media3's track info used in selection: one track of a group and its support. */
public final class TrackEntry {
    public final int groupIndex;
    public final TrackSet group;
    public final int trackIndex;
    public final SelectionConfig config;
    public final int formatSupport;

    public TrackEntry(int groupIndex, TrackSet group, int trackIndex, SelectionConfig config, int formatSupport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.config = config;
        this.formatSupport = formatSupport;
    }
}
