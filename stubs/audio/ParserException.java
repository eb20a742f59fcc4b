package audio;

public class ParserException extends java.io.IOException {}
