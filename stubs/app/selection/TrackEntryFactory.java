package app.selection;

import app.lists.ArrayFrozenList;
import app.tracks.TrackSet;

/** Stand-in for media3's track info factory: one entry per track of a group. */
public interface TrackEntryFactory {
    ArrayFrozenList create(int groupIndex, TrackSet group, int[] formatSupport);
}
