package t8;

/** Stand-in for Material's shape inset holder: i() = the inset to take off corner sizes. */
public final class i_2 {
    public final float a;

    public i_2(float inset) {
        this.a = inset;
    }

    public float i() {
        return a;
    }
}
