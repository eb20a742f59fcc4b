package vj;

import java.util.Collection;

/** Stand-in for Kotlin's CollectionsKt: O is collectionSizeOrDefault. */
public final class n_2 {
    public static int O(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
