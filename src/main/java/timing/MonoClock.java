/*
 * Gives nanoseconds elapsed since this class was first initialized.
 */
package timing;

public abstract class MonoClock implements TimeSource {

    public static final long epochNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - epochNanos;
    }
}
