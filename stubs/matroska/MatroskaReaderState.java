package matroska;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

import audio.ParserException;
import extractor.ExtractorInput;
import media.ParsableByteArray;

/**
 * Stand-in for media3's Matroska extractor state: the block, cue and seek values read so far.
 * Sample bytes are read past, not kept.
 */
public final class MatroskaReaderState {
    public final BlockHeader varintReader = new BlockHeader();
    public final SparseArray<TrackData> tracks = new SparseArray<>();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray blockHeaderScratch = new ParsableByteArray(4);
    public final ParsableByteArray blockAdditionalData = new ParsableByteArray(0);
    public TrackData currentTrack;
    public long timecodeScale = 1000000L;
    public long segmentContentPosition;
    public int seekEntryId;
    public long seekEntryPosition;
    public long clusterTimecodeUs;
    public ArrayList<Long> cueTimesUs;
    public ArrayList<Long> cueClusterPositions;
    public boolean cuePositionSeen;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockDurationUs;
    public long blockTimeUs;
    public int blockFlags;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public void readScratch(ExtractorInput input, int length) {
        ParsableByteArray header = blockHeaderScratch;
        // Fills blockHeaderScratch; media3's readScratch fills scratch.
        if (header.limit >= length) {
            return;
        }
        if (header.data.length < length) {
            header.data = Arrays.copyOf(header.data, Math.max(header.data.length * 2, length));
        }
        input.readFully(header.data, header.limit, length - header.limit);
        header.limit = length;
    }

    public long scaleTimecodeToUs(long timecode) {
        return timecode * timecodeScale / 1000L;
    }

    public int writeSampleData(ExtractorInput input, TrackData track, int size, boolean isBlockGroup) {
        input.skipFully(size);
        return size;
    }

    /**
     * Empty here; media3 hands the sample's time, flags and size to the track output.
     */
    public void commitSampleToOutput(TrackData track, long timeUs, int flags, int size, int offset) {
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createMalformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.createMalformed(null, "Element " + id + " must be in a Cues");
        }
    }
}
