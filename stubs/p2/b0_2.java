package p2;

import z1.o_2;

/** Stand-in for media3's MediaCodecUtil: b gives a format's other codec name; there is none here (null). */
public final class b0_2 {
    public static String b(o_2 format) {
        return null;
    }
}
