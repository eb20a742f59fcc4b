package androidx.work.impl;

import android.os.Looper;

/** Stand-in for WorkManager's WorkDatabase: a() = assertNotMainThread, e() = its open helper. */
public class WorkDatabase {
    private final y4.c_2 helper;

    public WorkDatabase(y4.c_2 helper) {
        this.helper = helper;
    }

    public void a() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public y4.c_2 e() {
        return helper;
    }
}
