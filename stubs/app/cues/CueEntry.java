package app.cues;

/** Stand-in for a media3 subtitle sample: its time and encoded cues. */
public final class CueEntry {
    public final long timeUs;
    public final byte[] data;

    public CueEntry(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
