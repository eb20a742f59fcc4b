package c2;

/** Stand-in for media3's Consumer: accept takes one value. */
public interface d_2 {
    void accept(Object value);
}
