package app.dispatch;

import java.util.HashMap;

import s2.a0_2;
import z1.f0_2;

/** Stand-in for media3's playback stats tracker: the values analytics events write into it. */
public class l_2 {
    public Sessions b;
    public final HashMap<String, Long> g = new HashMap<>();
    public final HashMap<String, Long> h = new HashMap<>();
    public f0_2 n;
    public int x;
    public int y;
    public Object v;
    public boolean u;
    public int k_2;

    /** The session manager: d names the session of a media period in a timeline. */
    public interface Sessions {
        String d(Object timeline, a0_2 periodId);
    }
}
