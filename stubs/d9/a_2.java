package d9;

import java.util.HashMap;

/** Stand-in for Play In-App Review's error tables: descriptions (a) and ReviewErrorCode names (b). */
public final class a_2 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        // Only code -1 is mapped, where the library also names others such as -100.
        a.put(-1, "Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
