package yads;

/** Stand-in for a Yandex Mobile Ads internal: something with two actions. */
public interface qp2 {
    void a();
    void b();
}
