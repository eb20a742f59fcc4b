package app.ui;

/** Stand-in for an SDK hit-test callback: answers whether the given point and flags hit. */
public interface HitTestListener {
    boolean onHitTest(int statusId, int cameraId, int width, int height, int flags);
}
