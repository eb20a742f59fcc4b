/*
 * Encodes text as single-line Base64 of its UTF-8 bytes; the decode method always throws.
 */
package androidx.nemosofts.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 encoding for the licence request. Decoding is not offered: the only strings handed to
 * decodeBase64 are hidden licence values, so it refuses.
 */
public final class EncrypterUtils {
    private EncrypterUtils() {
    }

    public static String toBase64(String text) {
        // NO_WRAP keeps the output on one line, without the line breaks Base64 otherwise inserts.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeBase64(String text) {
        // Throws for every input, null included.
        throw new UnsupportedOperationException("decodeBase64");
    }
}
