package scroll;

/** Stand-in for an SDK scroll callback that is told the new scroll state. */
public interface ScrollCallback {
    void setState(int state);
}
