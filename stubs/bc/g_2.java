package bc;

/** Stand-in for PageIndicatorView's ScaleAnimation: j = its value. */
public class g_2 extends c_2 {
    public final ac.d_2 j = new ac.d_2();
}
