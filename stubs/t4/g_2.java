package t4;

/** Stand-in for androidx SimpleSQLiteQuery: a = SQL, b = its ? arguments. */
public final class g_2 {
    public final String a;
    public final String[] b;

    public g_2(String sql, String[] args) {
        this.a = sql;
        this.b = args;
    }
}
