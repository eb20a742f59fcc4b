package y4;

/** Stand-in for androidx SupportSQLiteOpenHelper.Factory: d = create. */
public interface b_2 {
    c_2 d(a_2 configuration);
}
