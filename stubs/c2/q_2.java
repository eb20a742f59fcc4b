package c2;

/** Stand-in for a media3 value source: g returns its current value. */
public class q_2 {
    public Object value;

    public Object g() {
        return value;
    }
}
