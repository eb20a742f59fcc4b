package playback;

import android.os.Handler;

/** Stand-in for media3's renderer event dispatcher: events are posted to its handler, if any. */
public class AudioSinkHandler {
    public Handler handler;
}
