package yads;

/** Stand-in for a Yandex Mobile Ads internal: an event listener with extra info. */
public interface of1 {
    void a(Object event, ew0 info);
}
