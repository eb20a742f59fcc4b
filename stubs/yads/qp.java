package yads;

/** Stand-in for a Yandex Mobile Ads internal: a progress listener. */
public interface qp {
    void a(long a, long b, long c);
}
