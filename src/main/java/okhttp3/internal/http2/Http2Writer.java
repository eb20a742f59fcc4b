/*
 * Writes HTTP/2 frames to a sink. writeFrameHeader lays down the 9-byte frame header. writeHeaders
 * encodes a header list into hpackBuffer through hpackWriter, then sends it as one frame followed
 * by as many continuation frames as maxFrameSize requires. Both hpackWriter and hpackBuffer are
 * created once and reused by every writeHeaders call. After close sets closed, writeHeaders
 * reports "closed" before encoding anything.
 */
package okhttp3.internal.http2;

import g4.g0_2;

import gm.b0_2;
import gm.i_2;
import gm.l_2;

import app.async.ErrorReporter;
import app.ui.handlers.ScreenHandler;

import java.io.Closeable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import misc.AdHolder;

import text.MessageBuilder;

public final class Http2Writer implements Closeable {
    /**
     * Set only by close; writeHeaders checks it first.
     */
    public boolean closed;
    public final b0_2 sink;
    public final i_2 hpackBuffer;
    public final g0_2 hpackWriter;
    /**
     * Caps each frame's payload length. It starts at 16384, and writeHeaders splits longer header
     * blocks to fit.
     */
    public int maxFrameSize;

    public Http2Writer(b0_2 sink) {
        this.sink = sink;
        this.hpackBuffer = new i_2();
        this.hpackWriter = new g0_2(hpackBuffer);
        this.maxFrameSize = 16384;
    }

    public final void writeFrameHeader(int streamId, int length, byte type, byte flags) {
        Logger logger = Http2Util.logger;
        if (logger.isLoggable(Level.FINE)) logger.fine(f_2.a(false, streamId, length, type, flags));
        // An oversize length, or a stream id with its top bit set, is passed to
        // ScreenHandler.throwIllegalArgument and nothing is written. Example: length 20000 with
        // maxFrameSize 16384 is rejected.
        if (length > maxFrameSize) {
            ScreenHandler.throwIllegalArgument(MessageBuilder.build(maxFrameSize, length, "FRAME_SIZE_ERROR length > ", ": "));
            return;
        }
        if ((Integer.MIN_VALUE & streamId) != 0) {
            ScreenHandler.throwIllegalArgument(AdHolder.concat(streamId, "reserved bit set: "));
            return;
        }
        b0_2 sink = this.sink;
        // Nine bytes in all: the length as three big-endian bytes, then type, flags, and the
        // stream id in four bytes with its top bit cleared.
        sink.writeByte((length >>> 16) & 255);
        sink.writeByte((length >>> 8) & 255);
        sink.writeByte(length & 255);
        sink.writeByte(type & 255);
        sink.writeByte(flags & 255);
        sink.writeInt(streamId & Integer.MAX_VALUE);
    }

    public final void writeHeaders(boolean outFinished, int streamId, List headerBlock) {
        if (closed) {
            ErrorReporter.fail("closed");
            return;
        }
        int size = headerBlock.size();
        // Each header first looks for a full name-and-value match, giving headerIndex. Failing
        // that, it remembers the first name-only match in headerNameIndex.
        for (int i = 0; i < size; i++) {
            b_2 header = (b_2) headerBlock.get(i);
            l_2 name = header.a.q();
            l_2 value = header.b;
            Integer staticIndex = (Integer) d_2.c.get(name);
            int headerIndex = -1;
            int headerNameIndex = -1;
            if (staticIndex != null) {
                int intValue = staticIndex.intValue();
                int index = intValue + 1;
                headerNameIndex = index;
                // Only static positions 2 to 7 compare values, checking the matched entry and the
                // one after it. Example: staticIndex 1 gives index 2; a value equal to
                // staticTable[1].b yields 2, and one equal to staticTable[2].b yields 3.
                if (index >= 2 && index <= 7) {
                    b_2[] staticTable = d_2.b;
                    if (staticTable[intValue].b.equals(value)) {
                        headerIndex = index;
                    } else if (staticTable[index].b.equals(value)) {
                        headerIndex = intValue + 2;
                    }
                }
            }
            g0_2 writer = this.hpackWriter;
            if (headerIndex == -1) {
                // The scan starts just past writer.b. A hit at j is numbered j - writer.b beyond
                // staticTable.length, so these entries continue after the static numbering.
                int j = writer.b + 1;
                while (true) {
                    b_2[] dynamicTable = (b_2[]) writer.e;
                    if (j >= dynamicTable.length) {
                        break;
                    }
                    if (dynamicTable[j].a.equals(name)) {
                        if (((b_2[]) writer.e)[j].b.equals(value)) {
                            headerIndex = (j - writer.b) + d_2.b.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (j - writer.b) + d_2.b.length;
                        }
                    }
                    j++;
                }
            }
            // There are three outcomes. A full match writes only its index. No name match writes
            // name and value as literals. A name match writes the index plus the literal value, in
            // a form chosen by the prefix test against d_2.a and the comparison with b_2.h.
            if (headerIndex != -1) {
                writer.e(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                i_2 out = (i_2) writer.d;
                out.x(64);
                writer.d(name);
                writer.d(value);
                writer.b(header);
            } else {
                // Throws NullPointerException here if name is null.
                name.getClass();
                if (!name.l(0, d_2.a, d_2.a.d()) || b_2.h.equals(name)) {
                    writer.e(headerNameIndex, 63, 64);
                    writer.d(value);
                    writer.b(header);
                } else {
                    writer.e(headerNameIndex, 15, 0);
                    writer.d(value);
                }
            }
        }
        i_2 buffer = this.hpackBuffer;
        long byteCount = buffer.c;
        // Example with maxFrameSize 16384 and a 40000-byte block: a type-1 frame of 16384 bytes
        // with flags 0 (1 if outFinished), then type-9 frames of 16384 and 7232 bytes, with only
        // the last flagged 4. An empty block still yields one zero-length frame flagged 4.
        int length = (int) Math.min(this.maxFrameSize, byteCount);
        long frameLength = length;
        // 4 marks the end of the header block, 1 the end of the stream
        byte flags = byteCount == frameLength ? (byte) 4 : (byte) 0;
        writeFrameHeader(streamId, length, (byte) 1, outFinished ? (byte) (flags | 1) : flags);
        this.sink.j(frameLength, buffer);
        if (byteCount > frameLength) {
            long remaining = byteCount - frameLength;
            while (remaining > 0) {
                int continuationLength = (int) Math.min(this.maxFrameSize, remaining);
                long continuationLengthLong = continuationLength;
                remaining -= continuationLengthLong;
                writeFrameHeader(streamId, continuationLength, (byte) 9, remaining == 0 ? (byte) 4 : (byte) 0);
                this.sink.j(continuationLengthLong, buffer);
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.sink.close();
    }
}
