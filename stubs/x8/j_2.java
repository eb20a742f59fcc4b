package x8;

/** Stand-in for OneSignal's fade animation target. */
public class j_2 extends n_2 {
}
