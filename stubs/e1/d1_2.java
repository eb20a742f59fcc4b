package e1;

/** Stand-in for the SDK's initial state; b is the single instance. */
public final class d1_2 extends c1_2 {
    public static final d1_2 b = new d1_2();
}
