package app.cues;

import java.util.ArrayList;

/** Stand-in for media3's subtitle extractor: keeps every sample and writes those from outputStartTimeUs on. */
public abstract class CueCollector {
    public final ArrayList<CueEntry> entries = new ArrayList<>();
    public long outputStartTimeUs = -9223372036854775807L;

    public abstract void output(CueEntry entry);
}
