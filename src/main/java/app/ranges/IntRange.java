/*
 * Int progression whose emptiness, equality, hash and text use only first and last.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean isEmpty() {
        // Step is not consulted, so 1..0 is empty.
        return first > last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds; otherwise both bounds must match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
              IntProgression other1 = (IntProgression) other;
                if (first != other1.first || last != other1.last) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning -1 for every empty range keeps hashCode consistent with equals. For example,
        // 2..5 hashes to 31*2+5 = 67.
        if (isEmpty()) return -1;
        return (31 * first) + last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public static final IntRange EMPTY = new IntRange(1, 0, 1);
}
