package j2;

import app.dispatch.a_2;
import b7.c2_2;
import s2.a0_2;

/** Stand-in for media3's analytics collector: it has no listeners, so events go nowhere. */
public class g_2 {
    public c2_2 e;

    public a_2 r(a0_2 periodId) {
        a_2 eventTime = new a_2();
        eventTime.d = periodId;
        return eventTime;
    }

    public void v(a_2 eventTime, int code, f_2 event) {
    }
}
