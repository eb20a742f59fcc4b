package j6;

/** Stand-in for Glide's ModelLoader type. */
public interface s_2 {
}
