package androidx.work.impl;

import android.os.Looper;

/** Stand-in for WorkManager's WorkDatabase: its open helper and the main-thread check a query makes first. */
public class WorkDatabase {
    private final y4.c_2 helper;

    public WorkDatabase(y4.c_2 helper) {
        this.helper = helper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public y4.c_2 getOpenHelper() {
        return helper;
    }
}
