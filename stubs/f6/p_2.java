package f6;

/** Stand-in for a Glide disk cache source. */
public class p_2 {
}
