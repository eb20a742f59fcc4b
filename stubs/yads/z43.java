package yads;

/** Stand-in for a Yandex Mobile Ads internal: a supplier. */
public interface z43 {
    Object get();
}
