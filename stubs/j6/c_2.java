package j6;

/** Stand-in for Glide's unit/byte loader made from its factory. */
public final class c_2 implements s_2 {
    public c_2(b0_2 factory, int kind) {
    }
}
