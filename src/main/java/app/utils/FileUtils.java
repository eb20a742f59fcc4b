package app.utils; public class FileUtils {}
