package matroska;

public class BlockHeader {}
