package yads;

/** Stand-in for a Yandex Mobile Ads internal: an int consumer. */
public interface dc0 {
    void b(int value);
}
