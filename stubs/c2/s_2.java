package c2;

/** Stand-in for media3's ParsableByteArray: D(limit, data) takes new bytes to read; nothing reads them here. */
public final class s_2 {
    public void D(int limit, byte[] data) {
    }
}
