package gm;

import java.io.ByteArrayOutputStream;

/** Stand-in for okio's Buffer: x() appends a byte; c is the number of bytes held. */
public final class i_2 extends ByteArrayOutputStream {
    public long c;

    public i_2 x(int b) {
        write(b);
        // Only x() updates c; okio's size always matches the bytes held.
        c = count;
        return this;
    }
}
