package matroska;

import extractor.ExtractorInput;

/** Stand-in for media3's Matroska VarintReader: reads an EBML variable-length integer. */
public final class BlockHeader {
    public int lastLength;

    public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        byte[] bytes = new byte[8];
        // allowEndOfInput is ignored; media3 returns C.RESULT_END_OF_INPUT at the end instead.
        input.readFully(bytes, 0, 1);
        int first = bytes[0] & 0xFF;
        int length = Integer.numberOfLeadingZeros(first) - 23;
        if (length > maximumAllowedLength) {
            return -2;
        }
        input.readFully(bytes, 1, length - 1);
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
