package yads;

/** Stand-in for a Yandex Mobile Ads internal: the error a request reports. */
public class jm3 extends Exception {
}
