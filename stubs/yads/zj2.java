package yads;

/** Stand-in for a Yandex Mobile Ads internal: a plain action. */
public interface zj2 {
    void e();
}
