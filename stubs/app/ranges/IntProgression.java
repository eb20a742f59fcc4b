package app.ranges;

/** Stand-in for Kotlin's IntProgression: first, the last value reached by whole steps, and emptiness. */
public class IntProgression {
    public final int first;
    public final int last;
    private final int step;

    /**
     * A step of 0 or Int.MIN_VALUE is accepted here; Kotlin's IntProgression throws
     * IllegalArgumentException for either.
     */
    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.step = step;
        if (step > 0 && start < endInclusive) {
            this.last = endInclusive - Math.floorMod(endInclusive - start, step);
        } else if (step < 0 && start > endInclusive) {
            this.last = endInclusive + Math.floorMod(start - endInclusive, -step);
        } else {
            this.last = endInclusive;
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
