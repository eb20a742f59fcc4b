package k2;

/** Stand-in for an ad impression listener: c = the impression was counted. */
public interface i_2 {
    void c();
}
