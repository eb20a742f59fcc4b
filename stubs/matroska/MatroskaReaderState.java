package matroska;

public class MatroskaReaderState {}
