package utils; public class RandomProvider {}
