package codec;

public interface CodecCallback {}
