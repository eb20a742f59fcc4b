package yads;

/** Stand-in for a Yandex Mobile Ads internal: a time mapping. */
public interface u31 {
    long a(long value);
}
