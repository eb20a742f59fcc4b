package b7;

/** Stand-in for media3's media period queue tracker: b holds the queue of media periods. */
public class c2_2 {
    public Object b;
}
