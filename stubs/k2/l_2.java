package k2;

import playback.AudioSinkHandler;

/** Stand-in for media3's audio event runnable: reports an audio sink error; no listener is set here, so it does nothing. */
public final class l_2 implements Runnable {
    public l_2(AudioSinkHandler dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
