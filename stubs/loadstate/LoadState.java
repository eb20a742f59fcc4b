package loadstate;

/** Stand-in for a media3 load-state flag: ready (guarded by LOCK) says finished loads are accepted. */
public final class LoadState {
    public static final Object LOCK = new Object();
    public static boolean ready = true;
}
