package app.handlers;

/** Stand-in for a Firebase byte-payload sink. */
public interface PayloadHandler {
    void postBytes(byte[] bytes);
}
