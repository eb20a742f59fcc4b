package androidx.activity;

/** Stand-in for androidx EdgeToEdge: enable(activity) draws the content behind the bars. */
public final class EdgeToEdge {
    public static void enable(ComponentActivity activity) {
        com.bumptech.glide.d_2.k(activity.getWindow(), false);
    }
}
