package extractor;

public class KeyInfo {}
