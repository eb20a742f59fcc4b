package k2;

import playback.AudioSinkHandler;

/** Stand-in for media3's MediaCodecAudioRenderer: H0 dispatches its events. */
public class k0_2 {
    public final AudioSinkHandler H0 = new AudioSinkHandler();
}
