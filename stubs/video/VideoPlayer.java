package video;

import android.view.Surface;

import playback.AudioSinkHandler;

/** Stand-in for media3's video renderer: its output surface, event handler and frame counters. */
public class VideoPlayer {
    public Surface outputSurface;
    public AudioSinkHandler eventHandler;
    public boolean renderedFirstFrame;
    public int droppedFrames;
    public int consecutiveDroppedFrames;

    public void updateFrameCounters(int dropped, int consecutive) {
        droppedFrames += dropped;
        consecutiveDroppedFrames += consecutive;
    }
}
