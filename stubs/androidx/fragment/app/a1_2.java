package androidx.fragment.app;

/** Stand-in for androidx ActivityResultContracts (kind 3 = StartActivityForResult: the result passes through as is). */
public final class a1_2 {
    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }
}
