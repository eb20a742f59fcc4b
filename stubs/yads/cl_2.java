package yads;

/** Stand-in for a Yandex Mobile Ads internal: a playback event sink. */
public interface cl_2 {
    void c(Exception error);
    void d(Exception error);
    void c(pa0 data);
    void d(pa0 data);
    void b(String text, long offset, long length);
    void a(int index, long offset, long length);
}
