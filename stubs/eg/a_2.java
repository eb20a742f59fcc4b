package eg;

/** Stand-in for an ad SDK's pending load (R8 name): the metadata {@code c}, the adapter {@code d} that caches the result, and the ad {@code e}. */
public class a_2 {
    public Object c;
    public Object d;
    public Object e;
}
