package p2;

import z1.o_2;

/** Stand-in for media3's MediaCodecInfo: b is the codec name; c tells whether it handles a format of that name. */
public class n_2 {
    public String b;

    public boolean c(o_2 format, boolean initialized) {
        return b.equals(format.m);
    }
}
