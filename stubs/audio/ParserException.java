package audio;

import java.io.IOException;

/** Stand-in for media3's ParserException: malformed media data. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike media3, no contentIsMalformed flag is kept.
     */
    public static ParserException createMalformed(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
