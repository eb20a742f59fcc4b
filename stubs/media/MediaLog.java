package media;

import java.util.Objects;

/** Stand-in for media3's assertions: verify fails on a null value. */
public final class MediaLog {
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
