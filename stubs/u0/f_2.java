package u0;

/** Stand-in for androidx ContentInfoCompat: a = the platform-backed implementation. */
public final class f_2 {
    public final r4.c_2 a;

    public f_2(r4.c_2 impl) {
        this.a = impl;
    }
}
