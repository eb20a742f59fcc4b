package yads;

/** Stand-in for a Yandex Mobile Ads internal: a time mapping. */
public interface cw0 {
    long a(long value);
}
