package androidx.work.impl;

import android.os.Looper;

/** Stand-in for WorkManager's WorkDatabase: its open helper and the main-thread check a query makes first. */
public class WorkDatabase {
    private final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

    public WorkDatabase(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public androidx.sqlite.db.SupportSQLiteOpenHelper getOpenHelper() {
        return helper;
    }
}
