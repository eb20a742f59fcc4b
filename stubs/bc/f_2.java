package bc;

/** Stand-in for PageIndicatorView's FillAnimation: h = its value. */
public class f_2 extends c_2 {
    public final ac.c_2 h = new ac.c_2();
}
