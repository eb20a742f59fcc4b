/*
 * Shared TimeSource whose marks carry MonoClock's elapsed nanoseconds at the moment markNow is
 * called.
 */
package timing;

public final class SystemTimeSource implements TimeSource {

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public ValueTimeMark markNow() {
        return new ValueTimeMark(MonoClock.elapsedNanos());
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
