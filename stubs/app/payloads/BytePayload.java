package app.payloads;

/** Stand-in for a Firebase transport event carrying bytes. */
public final class BytePayload {
    public BytePayload(byte[] bytes, Object productData) {
    }
}
