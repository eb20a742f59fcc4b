package media;

/** Stand-in for media3's Format: the track's MIME type. */
public class TrackFormat {
    public String mimeType;
}
