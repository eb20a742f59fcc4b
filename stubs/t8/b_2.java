package t8;

/** Stand-in for Material AdjustedCornerSize: another corner size plus an adjustment. */
public final class b_2 implements d_2 {
    public final float a;
    public final d_2 b;

    public b_2(float adjustment, d_2 other) {
        this.a = adjustment;
        this.b = other;
    }
}
