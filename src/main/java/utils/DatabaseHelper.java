package utils; public class DatabaseHelper {}
