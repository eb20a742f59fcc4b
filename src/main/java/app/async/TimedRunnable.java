/*
 * Carries a count and a time to one of two dj3 calls. The two constructors differ only in
 * parameter order, and that order sets kind. Constructing with (sink, 3, 500L) gives kind 0, so
 * run calls b(3, 500). Constructing with (sink, 500L, 3) gives kind 1, so run calls a(500, 3).
 */
package app.async;

import yads.dj3;

public final class TimedRunnable implements Runnable {
    public final int kind;
    public final dj3 target;
    public final int count;
    public final long time;

    public TimedRunnable(dj3 sink, int count, long arrivalTimeMs) {
        this.kind = 0;
        this.target = sink;
        this.count = count;
        this.time = arrivalTimeMs;
    }

    public TimedRunnable(dj3 sink, long decoderInitializedTimestampMs, int decoderInitializationCount) {
        this.kind = 1;
        this.target = sink;
        this.time = decoderInitializedTimestampMs;
        this.count = decoderInitializationCount;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.b(count, time);
                return;
            default:
                target.a(time, count);
                return;
        }
    }
}
