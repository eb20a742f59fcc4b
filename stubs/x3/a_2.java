package x3;

import java.util.List;

/** Stand-in for media3's CuesWithTiming: cues (a), start time (b) and duration (c). */
public class a_2 {
    public List a;
    public long b;
    public long c;
}
