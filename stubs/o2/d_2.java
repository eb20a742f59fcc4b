package o2;

/** Stand-in for media3's ImageDecoderException: an image could not be decoded. */
public final class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }

    public d_2(Throwable cause) {
        super(cause);
    }
}
