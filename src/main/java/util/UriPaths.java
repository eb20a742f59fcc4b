package util; public class UriPaths {}
