package b9;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play In-App Review's request callback. */
public final class e_2 {
    /**
     * This stub keeps no arguments, so it never completes either task, unlike Play's callback.
     */
    public e_2(g_2 client, TaskCompletionSource source, TaskCompletionSource result) {
    }
}
