package ac;

/** Stand-in for PageIndicatorView's animation value: scale (color, reverse color, scale, reverse scale). */
public final class d_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
