package app.async;

/** Stand-in for a DataTransport store query, chosen by kind. */
public final class t0_2 {
    public t0_2(int kind) {
    }
}
