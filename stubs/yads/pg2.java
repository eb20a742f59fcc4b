package yads;

/** Stand-in for a Yandex Mobile Ads internal: a predicate. */
public interface pg2 {
    boolean apply(Object value);
}
