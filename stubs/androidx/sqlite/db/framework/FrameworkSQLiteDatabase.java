package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;

/** Stand-in for androidx FrameworkSQLiteDatabase: delegate = the platform database. */
public final class FrameworkSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.delegate = database;
    }

    /**
     * Binds string arguments only; androidx binds any type.
     */
    public Cursor query(SimpleSQLiteQuery query) {
        return delegate.rawQuery(query.getSql(), query.bindArgs);
    }
}
