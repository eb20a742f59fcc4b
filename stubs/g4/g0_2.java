package g4;

import gm.i_2;
import gm.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.internal.http2.b_2;

/**
 * Stand-in for okhttp's Hpack.Writer: writes HPACK integers and plain string literals into d and keeps the
 * dynamic table e, newest entry first (so b, the free slot before the first entry, stays -1), within 4096 bytes.
 */
public final class g0_2 {
    public final int b = -1;
    public final i_2 d;
    public b_2[] e = new b_2[0];

    public g0_2(i_2 out) {
        this.d = out;
    }

    /** Writes value after a prefix of the given mask and high bits (RFC 7541 section 5.1). */
    public void e(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            d.x(bits | value);
            return;
        }
        d.x(bits | prefixMask);
        for (value -= prefixMask; value >= 128; value >>>= 7) {
            d.x((value & 127) | 128);
        }
        d.x(value);
    }

    /** Writes a string literal without Huffman coding. */
    public void d(l_2 text) {
        // Never Huffman-codes, unlike okhttp, which does so when that is shorter.
        e(text.d(), 127, 0);
        for (byte x : text.data) {
            d.x(x);
        }
    }

    /** Adds a header to the table, dropping the oldest entries that no longer fit (RFC 7541 section 4.4). */
    public void b(b_2 header) {
        List<b_2> entries = new ArrayList<>();
        entries.add(header);
        entries.addAll(Arrays.asList(e));
        int bytes = 0;
        int kept = 0;
        // Each entry counts its name, its value and 32 bytes of overhead.
        for (b_2 entry : entries) {
            bytes += entry.a.d() + entry.b.d() + 32;
            // Fixed at 4096 here; okhttp follows the peer's header table size setting.
            if (bytes > 4096) {
                break;
            }
            kept++;
        }
        e = entries.subList(0, kept).toArray(new b_2[0]);
    }
}
