package am;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for androidx SupportSQLiteOpenHelper.Callback: a = schema version. */
public abstract class f_2 {
    public final int a;

    public f_2(int version) {
        this.a = version;
    }

    public abstract void onCreate(FrameworkSQLiteDatabase db);

    public abstract void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion);
}
