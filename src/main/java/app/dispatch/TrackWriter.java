/*
 * Serves two callback shapes. accept encodes a timed cue buffer and writes it as one sample to the
 * owner's output, and invoke adds the stored offset and index to two per-key totals in a state
 * object. The constructor used decides the owner's type, and each method casts owner to its own
 * type. An instance built for one method must therefore be called only through that method.
 */
package app.dispatch;

import c2.s_2;

import java.util.HashMap;

import app.dispatch.a_2;
import app.dispatch.l_2;

import s2.a0_2;

import z1.o_2;

/**
 * Writes a sample buffer to a track output ({@link #accept(Object)}) or adds the captured
 * counters to the per-session totals ({@link #invoke(Object)}).
 */
public final class TrackWriter implements c2.i_2, c2.d_2 {

    public final Object owner;
    public final int trackIndex;
    /**
     * Base time for accept; invoke adds it to the sourceTimes entry.
     */
    public final long timeOffset;

    public TrackWriter(a_2 owner, int trackIndex, long timeOffset, long ignored) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.timeOffset = timeOffset;
    }

    @Override
    public void accept(Object o1) {
        x3.n_2 writer = (x3.n_2) owner;
        app.cues.TimedCues buffer = (app.cues.TimedCues) o1;
        c2.b_2.i(writer.h);
        byte[] data = ui.CueLists.withDuration(buffer.cues, buffer.durationUs);
        s_2 queue = writer.c;
        queue.getClass();
        queue.D(data.length, data);
        writer.a.e(data.length, queue);
        long timeUs = timeOffset;
        long bufferTimeUs = buffer.startTimeUs;
        // A start time equal to this sentinel leaves timeUs at timeOffset and passes c2.b_2.h
        // whether track.r is Long.MAX_VALUE.
        if (bufferTimeUs == -9223372036854775807L) {
            c2.b_2.h(writer.h.r == Long.MAX_VALUE);
        } else {
            o_2 track = writer.h;
            // With offset 1000 and start 500, an r of Long.MAX_VALUE gives 1500, while an r of
            // 2000 gives 2500.
            if (track.r == Long.MAX_VALUE) timeUs = timeOffset + bufferTimeUs;
            else timeUs = track.r + bufferTimeUs;
        }
        writer.a.c(timeUs, trackIndex, data.length, 0, null);
    }

    @Override
    public void invoke(Object o1) {
        a_2 track = (a_2) owner;
        l_2 ctx = (l_2) o1;
        HashMap<String, Long> timeOffsets = ctx.g;
        HashMap<String, Long> sourceTimes = ctx.h;
        a0_2 id = track.d;
        // Nothing is updated when track.d is null.
        if (id != null) {
            // Both maps use the same key, so the two totals for one key grow together. A missing
            // entry counts as 0: offset 5 and index 2 on empty maps store 5 and 2.
            String keyString = ctx.b.d(track.b, id);
            Long uint = sourceTimes.get(keyString),
                    time = uint == null? 0L : uint,
                    outTimeUs = timeOffset + time;
            sourceTimes.put(keyString, outTimeUs);
            Long maybeLastTime = timeOffsets.get(keyString),
                    lastTimeUs = maybeLastTime == null? 0L : maybeLastTime,
                    lastDefaultTimestampUs = trackIndex + lastTimeUs;
            timeOffsets.put(keyString, lastDefaultTimestampUs);
        }
    }

    public TrackWriter(x3.n_2 owner, long timeOffset, int trackIndex) {
        this.owner = owner;
        this.timeOffset = timeOffset;
        this.trackIndex = trackIndex;
    }
}
