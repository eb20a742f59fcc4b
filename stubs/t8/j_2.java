package t8;

/** Stand-in for Material RelativeCornerSize (a fraction of the shape's size). */
public final class j_2 implements d_2 {
    public final float a;

    public j_2(float percent) {
        this.a = percent;
    }
}
