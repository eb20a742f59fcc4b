package yads;

/** Stand-in for a Yandex Mobile Ads internal: a progress sink. */
public interface yj2 {
    void a(long a, long b, long c);
}
