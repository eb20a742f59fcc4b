package ac;

/** Stand-in for PageIndicatorView's animation value: thin worm (c = height). */
public final class g_2 {
    public int c;
}
