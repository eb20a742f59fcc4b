package ja;

/**
 * Stand-in for an ad SDK's impression timer (R8 name). One node type serves the timer, the ad screen {@code i} it
 * times, that screen's tracker {@code k} (whose ad {@code b} is named by {@code d}) and listener {@code l}.
 */
public class c_2 {
    public c_2 i;
    public c_2 k;
    public c_2 b;
    public Object d;
    public Object l;
}
