package j2;

import app.dispatch.a_2;

/** Stand-in for media3's bandwidth estimate event (code 1006): its time, load count and sizes. */
public final class f_2 {
    public f_2(a_2 eventTime, int count, long bytes, long bitrate) {
    }
}
