package tracking;

/** Stand-in for Yandex Mobile Ads' visibility tracker: whether its screen is started. */
public class VisibilityTracker {
    public boolean started;
}
