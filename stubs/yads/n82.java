package yads;

/** Stand-in for a Yandex Mobile Ads internal: an int consumer. */
public interface n82 {
    void a(int value);
}
