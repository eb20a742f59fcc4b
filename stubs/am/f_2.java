package am;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for androidx SupportSQLiteOpenHelper.Callback: a = schema version; d and e are the merged holder's values. */
public abstract class f_2 {
    public final int a;
    public Object d;
    public Object e;

    public f_2(int version) {
        this.a = version;
    }

    public abstract void onCreate(FrameworkSQLiteDatabase db);

    public abstract void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion);
}
