package ui;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Stand-in for media3's CueEncoder (l = encode): the cues and their duration as bytes. */
public final class c_2 {
    public static byte[] l(List cues, long durationUs) {
        return (durationUs + ":" + cues).getBytes(StandardCharsets.UTF_8);
    }
}
