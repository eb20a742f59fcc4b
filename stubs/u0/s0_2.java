package u0;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's static view-property map (reading it initialises ViewCompat). */
public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
