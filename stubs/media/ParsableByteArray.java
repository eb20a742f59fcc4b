package media;

/** Stand-in for media3's ParsableByteArray: bytes read from a position up to a limit. */
public final class ParsableByteArray {
    public byte[] data;
    public int limit;
    private int position;

    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        // Nothing checks the range here, while media3 throws IllegalArgumentException for a
        // position outside 0 to limit.
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
