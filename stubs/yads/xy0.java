package yads;

/** Stand-in for a Yandex Mobile Ads internal: a function. */
public interface xy0 {
    Object apply(Object input);
}
