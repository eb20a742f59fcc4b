package d6;

/** Stand-in for Glide's Options (load options). */
public class h_2 {
}
