package y4;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for androidx SupportSQLiteOpenHelper. */
public interface c_2 {
    FrameworkSQLiteDatabase getWritableDatabase();
}
