package jb;

/** Stand-in for Gson's ObjectConstructor: c() makes a new instance. */
public interface o_2 {
    Object c();
}
