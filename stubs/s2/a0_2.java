package s2;

/** Stand-in for media3's MediaPeriodId (which media period an event is about). */
public class a0_2 {
}
