package c8;

/** Stand-in for a function interface bundled with an ad SDK (R8 name). */
public interface b_2 {
    Object apply(Object input);
}
