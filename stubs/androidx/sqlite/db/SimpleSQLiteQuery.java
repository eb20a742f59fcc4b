package androidx.sqlite.db;

/** Stand-in for androidx SimpleSQLiteQuery: the SQL and its ? arguments. */
public final class SimpleSQLiteQuery {
    private final String query;
    public final String[] bindArgs;

    public SimpleSQLiteQuery(String query, String[] bindArgs) {
        this.query = query;
        this.bindArgs = bindArgs;
    }

    public String getSql() {
        return query;
    }
}
