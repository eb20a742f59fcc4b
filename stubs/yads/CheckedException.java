package yads;

/** Stand-in for a Yandex Mobile Ads internal: a checked error with a message. */
public class CheckedException extends Exception {
    public CheckedException(String message) {
        super(message);
    }
}
