package ac;

/** Stand-in for PageIndicatorView's animation value: slide (coordinate). */
public final class e_2 {
    public int a;
}
