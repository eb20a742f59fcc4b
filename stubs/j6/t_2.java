package j6;

/** Stand-in for Glide's ModelLoaderFactory: m builds a loader. */
public interface t_2 {
    s_2 m(y_2 factories);
}
