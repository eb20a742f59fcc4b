package app.dispatch;

import s2.a0_2;

/** Stand-in for media3's AnalyticsListener.EventTime: the timeline (b) and media period (d) of an event. */
public class a_2 {
    public Object b;
    public a0_2 d;
}
