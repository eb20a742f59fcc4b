package s2;

/** Stand-in for media3's player (the source of track selection events). */
public class r_2 {
}
