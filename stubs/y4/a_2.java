package y4;

/** Stand-in for androidx SupportSQLiteOpenHelper.Configuration: b = database name, c = callback. */
public final class a_2 {
    public final String b;
    public final am.f_2 c;

    public a_2(String name, am.f_2 callback) {
        this.b = name;
        this.c = callback;
    }
}
