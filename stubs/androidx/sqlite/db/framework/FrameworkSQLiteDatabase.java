package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx FrameworkSQLiteDatabase: b = the platform database, c(query) = query. */
public final class FrameworkSQLiteDatabase {
    public final SQLiteDatabase b;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.b = database;
    }

    public Cursor c(t4.g_2 query) {
        return b.rawQuery(query.a, query.b);
    }
}
