package gj;

/** Stand-in for an R8-merged Kotlin holder whose field d carries a uf.q0_2 function. */
public final class h_2 {
    public Object d;
}
