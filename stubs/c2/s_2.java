package c2;

/** Stand-in for media3's ParsableByteArray: D(limit, data) takes new bytes to read. */
public final class s_2 {
    private byte[] data = new byte[0];
    private int limit;

    public void D(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }
}
