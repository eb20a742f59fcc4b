package w2;

import j2.g_2;

/** Stand-in for a media3 bandwidth event holder: b is the analytics collector told of it. */
public class b_2 {
    public g_2 b;
}
