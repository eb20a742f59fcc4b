package vj;

/** Stand-in for Kotlin's MapsKt: p is mapCapacity, the HashMap capacity that holds the given count without rehashing. */
public final class w_2 {
    public static int p(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
