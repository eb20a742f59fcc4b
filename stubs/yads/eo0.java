package yads;

/** Stand-in for a Yandex Mobile Ads internal: a request listener. */
public interface eo0 {
    void b(do0 request);
}
