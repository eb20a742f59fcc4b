package app.tracks;

/** Stand-in for media3's TrackGroup: length is its number of tracks. */
public class TrackSet {
    public int length;
}
