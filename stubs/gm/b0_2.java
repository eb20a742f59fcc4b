package gm;

/** Stand-in for okio's BufferedSink, the HTTP/2 writer's output: j() moves byteCount bytes out of a buffer. */
public interface b0_2 {
    void writeByte(int b);

    void writeInt(int i);

    void j(long byteCount, i_2 source);

    void close();
}
