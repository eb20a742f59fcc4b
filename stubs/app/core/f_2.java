package app.core;

import android.app.Activity;

import b9.g_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play In-App Review's ReviewManager: wraps the review service; a review flow shows nothing. */
public final class f_2 {
    public final g_2 c;

    public f_2(g_2 service) {
        c = service;
    }

    public Task launchReviewFlow(Activity activity, b9.b_2 reviewInfo) {
        return Tasks.forResult(null);
    }
}
