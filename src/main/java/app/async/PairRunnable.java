/*
 * Defers a call on dj3 that takes one pa0 argument. run calls c for kind 0 and d for any other
 * kind.
 */
package app.async;

import yads.dj3;
import yads.pa0;

public final class PairRunnable implements Runnable {
    public final int kind;
    public final dj3 first;
    public final pa0 second;

    public PairRunnable(dj3 first, pa0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                first.c(second);
                break;
            default:
                first.d(second);
                break;
        }
    }
}
