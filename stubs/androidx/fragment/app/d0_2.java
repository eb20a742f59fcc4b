package androidx.fragment.app;

/** Stand-in for the R8-merged androidx exception thrown on an unexpected state (kind = where it was raised). */
public final class d0_2 extends RuntimeException {
    public final int kind;

    public d0_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public d0_2(int kind) {
        this(null, kind);
    }
}
