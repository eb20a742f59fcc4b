package yads;

/** Stand-in for Kotlin's Function1 as the Yandex Mobile Ads SDK bundles it. */
public interface nf1 {
    void invoke(Object value);
}
