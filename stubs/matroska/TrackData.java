/*
 * Fields start at Java defaults, unlike media3's track, which starts width at NO_VALUE and
 * channelCount at 1.
 */
package matroska;

import extractor.KeyInfo;

/** Stand-in for media3's Matroska track: the values read from its TrackEntry. */
public final class TrackData {
    public Object output;
    public String codecId;
    public int type;
    public int number;
    public boolean flagDefault;
    public boolean flagForced;
    public int defaultSampleDurationNs;
    public int channelCount;
    public int audioBitDepth;
    public long codecDelayNs;
    public long seekPreRollNs;
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int stereoMode;
    public int projectionType;
    public byte[] projectionData;
    public byte[] codecPrivate;
    public byte[] sampleStrippedBytes;
    public KeyInfo cryptoData;
    public int blockAddIdType;
    public byte[] blockAddIdExtraData;
    public int maxBlockAdditionId;
    public boolean hasColorInfo;
    public int bitsPerChannel;
    public int colorRange;
    public int colorTransfer;
    public int colorSpace;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
}
