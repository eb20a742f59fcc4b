package bc;

/** Stand-in for PageIndicatorView's BaseAnimation: b = the listener, g = the value it updates. */
public class c_2 {
    public UpdateListener b;
    public Object g;
}
