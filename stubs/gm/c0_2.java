package gm;

/** Stand-in for okio's BufferedSource, the HTTP/2 reader's input. */
public interface c0_2 {
    byte readByte();
}
