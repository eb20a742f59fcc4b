package yads;

/** Stand-in for a Yandex Mobile Ads internal: a request's error listener. */
public interface up2 {
    void a(jm3 error);
}
