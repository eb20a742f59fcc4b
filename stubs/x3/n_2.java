package x3;

import c2.s_2;
import z1.o_2;

/** Stand-in for media3's subtitle-transcoding track output: the format (h), byte queue (c) and output (a) it writes to. */
public class n_2 {
    public Output a;
    public final s_2 c = new s_2();
    public o_2 h;

    /** Stand-in for media3's TrackOutput: e takes sample bytes, c ends a sample. */
    public interface Output {
        void e(int length, s_2 data);

        void c(long timeUs, int flags, int size, int offset, Object cryptoData);
    }
}
