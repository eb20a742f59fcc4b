package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** Stand-in for androidx SupportSQLiteOpenHelper, with its Configuration and Factory. */
public interface SupportSQLiteOpenHelper {
    FrameworkSQLiteDatabase getWritableDatabase();

    /** The database name and the callback that creates and upgrades it. */
    final class Configuration {
        public final String name;
        public final am.f_2 callback;

        public Configuration(String name, am.f_2 callback) {
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes an open helper for a configuration. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
