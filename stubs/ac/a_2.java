package ac;

/** Stand-in for PageIndicatorView's animation value: color (a) and reverse color (b). */
public final class a_2 {
    public int a;
    public int b;
}
