package yads;

/** Stand-in for a Yandex Mobile Ads internal: a lifecycle observer. */
public interface an1 {
    void a(mo source, t63 event);
}
