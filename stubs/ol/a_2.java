package ol;

/** Stand-in for R8-outlined throw helpers. */
public final class a_2 {
    public static void d(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void h() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
