package yads;

/** Stand-in for a Yandex Mobile Ads internal: a lifecycle handler with a payload. */
public interface ry {
    void a(Object payload, mo source, t63 event);
}
