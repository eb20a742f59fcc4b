package q7;

import android.database.sqlite.SQLiteDatabase;

import app.async.t0_2;

/** Stand-in for DataTransport's event store: its database, clock and queries. There is no store here. */
public abstract class g_2 {
    public Clock c;

    public abstract SQLiteDatabase a();

    public abstract Object g(t0_2 query);

    /** DataTransport's clock. */
    public interface Clock {
        long i();
    }
}
