package app.cues;

import java.util.List;

/** Stand-in for media3's CuesWithTiming: cues with their start time and duration. */
public class TimedCues {
    public List cues;
    public long startTimeUs;
    public long durationUs;
}
