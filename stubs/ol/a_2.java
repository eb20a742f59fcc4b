package ol;

/** Stand-in for an R8-outlined throw helper: an unmatched when branch. */
public final class a_2 {
    public static void h() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
