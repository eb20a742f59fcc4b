package c2;

public class BundleFactory {}
