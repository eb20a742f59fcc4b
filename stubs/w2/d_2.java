package w2;

/** Stand-in for a media3 value receiver: a takes one value. */
public interface d_2 {
    void a(Object value);
}
