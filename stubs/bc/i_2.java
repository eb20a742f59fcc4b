package bc;

/** Stand-in for PageIndicatorView's ThinWormAnimation: i = its value. */
public class i_2 extends c_2 {
    public final ac.g_2 i = new ac.g_2();
}
