package extractor;

/** Stand-in for media3's ExtractorInput: reads or skips bytes of the media being parsed. */
public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length);

    void skipFully(int length);
}
