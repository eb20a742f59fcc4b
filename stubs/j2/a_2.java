package j2;

import s2.a0_2;

/** Stand-in for media3's AnalyticsListener.EventTime: the media period (a) of an event. */
public final class a_2 {
    public final a0_2 a;

    public a_2(a0_2 periodId) {
        this.a = periodId;
    }
}
