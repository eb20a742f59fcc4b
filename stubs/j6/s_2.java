package j6;

/** Stand-in for Glide's ModelLoader (loads the data of a model). */
public interface s_2 {
}
