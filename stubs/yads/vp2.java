package yads;

/** Stand-in for a Yandex Mobile Ads internal: a request's success listener. */
public interface vp2 {
    void a(Object result);
}
