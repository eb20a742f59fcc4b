package la;

/** Stand-in for an ad SDK's timer listener (R8 name): told when the impression timer finishes. */
public interface n_2 {
    void d();
}
