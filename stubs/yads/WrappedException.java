package yads;

/** Stand-in for a Yandex Mobile Ads internal: an unchecked error wrapping its cause. */
public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause, boolean flag, int mode) {
        super(message, cause);
    }
}
