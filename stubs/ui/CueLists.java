package ui;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Stand-in for media3's CueEncoder: the cues and their duration as bytes. */
public final class CueLists {
    public static byte[] withDuration(List cues, long durationUs) {
        // Text bytes, not media3's Parcel-marshalled Bundle.
        return (durationUs + ":" + cues).getBytes(StandardCharsets.UTF_8);
    }
}
