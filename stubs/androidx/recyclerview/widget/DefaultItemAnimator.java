package androidx.recyclerview.widget;

/** Stand-in for androidx DefaultItemAnimator. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
