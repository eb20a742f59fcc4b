package z1;

/** Stand-in for media3's Format: m is its codec name, r its subsample time offset. */
public class o_2 {
    /**
     * These fields can be reassigned in this stub, unlike media3's Format, whose fields are final
     * and set through its Builder.
     */
    public String m;
    public long r = Long.MAX_VALUE;
}
