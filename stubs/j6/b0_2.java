package j6;

/** Stand-in for a Glide loader factory of one kind. */
public final class b0_2 {
    public b0_2(int kind) {
    }
}
