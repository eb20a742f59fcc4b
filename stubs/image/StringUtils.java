package image;

public class StringUtils {}
