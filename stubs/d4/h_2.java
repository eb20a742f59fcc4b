package d4;

/** Stand-in for Firebase's component container. */
public interface h_2 {
}
