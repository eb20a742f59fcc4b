package ac;

/** Stand-in for PageIndicatorView's animation value: fill (color, reverse color, radius, reverse radius, stroke, reverse stroke). */
public final class c_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
