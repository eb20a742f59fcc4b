package gm;

import java.util.Arrays;

/** Stand-in for okio's ByteString: fixed bytes; e is the empty one, d() the size, l() a range compare, q() ASCII lower case. */
public final class l_2 {
    public static final l_2 e = new l_2(new byte[0]);

    public final byte[] data;

    public l_2(byte[] data) {
        this.data = data;
    }

    public int d() {
        return data.length;
    }

    /** True when the bytes from offset on start with the first byteCount bytes of other. */
    public boolean l(int offset, l_2 other, int byteCount) {
        if (offset < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always returns a new ByteString; okio returns the same instance when no upper-case letter is
     * found.
     */
    public l_2 q() {
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 32;
            }
        }
        return new l_2(lower);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && Arrays.equals(data, ((l_2) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
