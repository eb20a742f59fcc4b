package ac;

/** Stand-in for PageIndicatorView's animation value: swap (coordinate, reverse coordinate). */
public final class f_2 {
    public int a;
    public int b;
}
