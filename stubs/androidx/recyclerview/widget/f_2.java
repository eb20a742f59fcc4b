package androidx.recyclerview.widget;

/** Stand-in for an R8-merged holder; in the App Check role it holds the token refresher. */
public class f_2 {
    public Object tokenRefresher;
}
