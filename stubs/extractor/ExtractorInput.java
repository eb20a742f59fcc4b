package extractor;

public class ExtractorInput {}
