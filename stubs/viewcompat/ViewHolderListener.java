package viewcompat;

/** Stand-in for androidx DifferentialMotionFlingTarget (a view that flings by motion-event deltas). */
public interface ViewHolderListener {
    boolean scrollNestedBy(float amount);

    float getScrollOffset();

    void stopFling();
}
