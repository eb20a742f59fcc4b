package video;

/** Stand-in for media3's video sink listener: resetPlayback = a frame was dropped. */
public interface PlayerListener {
    void resetPlayback();
}
