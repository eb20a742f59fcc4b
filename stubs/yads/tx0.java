package yads;

/** Stand-in for a Yandex Mobile Ads internal: a function. */
public interface tx0 {
    Object a(f73 input);
}
