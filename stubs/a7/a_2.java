package a7;

/** Stand-in for a supplier interface bundled with an ad SDK (R8 name). */
public interface a_2 {
    Object b();
}
