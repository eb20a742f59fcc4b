/*
 * Shared HTTP/2 helpers: the logger Http2Writer checks before logging frames, the fixed client
 * connection preface, a 24-bit big-endian read, and a padding check. A failed padding check throws
 * IOException without a throws clause.
 */
package okhttp3.internal.http2;

import factory.FactoryHolder;

import gm.c0_2;
import gm.l_2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util {
    public static final Logger logger = Logger.getLogger(f_2.class.getName());
    public static final l_2 connectionPreface;

    static {
        connectionPreface = FactoryHolder.encode("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
    }

    public static int readMedium(c0_2 source) {
        // Joins three bytes, most significant first, into a 24-bit value; bytes 0x00, 0x40, 0x00
        // give 16384. Masking with 255 stops negative bytes from sign-extending.
        return ((source.readByte() & 255) << 16) | ((source.readByte() & 255) << 8) | (source.readByte() & 255);
    }

    public static int lengthWithoutPadding(int length, byte flags, short padding) {
        // When flag bit 8 is set, one byte is taken off first. Example: length 10, flags 8 and
        // padding 3 give 9 - 3 = 6; padding 10 would exceed 9 and throw.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding > length) {
            throwIoException("PROTOCOL_ERROR padding %s > remaining length %s", Short.valueOf(padding), Integer.valueOf(length));
            throw null;
        }
        return (short) (length - padding);
    }

    public static void throwIoException(String message, Object... args) {
        try {
            // Passing the IOException through rethrow lets it escape unchecked, so this method
            // never returns normally.
            throw new IOException(String.format(Locale.US, message, args));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
