package j6;

/** Stand-in for an R8-merged Glide loader part, chosen by kind. */
public final class b0_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }
}
