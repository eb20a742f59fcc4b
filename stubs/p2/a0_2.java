package p2;

/** Stand-in for media3's codec scoring function: a gives a score for one codec. */
public interface a0_2 {
    int a(Object codec);
}
