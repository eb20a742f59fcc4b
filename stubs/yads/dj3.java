package yads;

/** Stand-in for a Yandex Mobile Ads internal: a playback event sink. */
public interface dj3 {
    void c(pa0 data);
    void d(pa0 data);
    void b(String text, long offset, long length);
    void b(int count, long time);
    void a(long time, int count);
}
