package b8;

/** Stand-in for Material's checkable-group state: b(id) checks that id. */
public final class d_2 {
    public final int a;
    public int checkedId = -1;

    public d_2(int kind) {
        this.a = kind;
    }

    public void b(int id) {
        checkedId = id;
    }
}
