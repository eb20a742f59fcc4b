package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx FrameworkSQLiteDatabase: delegate = the platform database. */
public final class FrameworkSQLiteDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.delegate = database;
    }

    public Cursor query(t4.g_2 query) {
        return delegate.rawQuery(query.a, query.b);
    }
}
