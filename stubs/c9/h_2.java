package c9;

import b9.e_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's review request: with no Play Store it fails the task. */
public final class h_2 implements Runnable {
    private final TaskCompletionSource source;

    /**
     * Keeps only source; connection, result and callback are ignored.
     */
    public h_2(k connection, TaskCompletionSource source, TaskCompletionSource result, e_2 callback) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new b9.a_2(new Status(-1, "Play Store app is either not installed or not the official version")));
    }
}
