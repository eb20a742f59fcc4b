package yads;

/** Stand-in for a Yandex Mobile Ads internal: an int-valued function. */
public interface wk1 {
    int a(Object item);
}
