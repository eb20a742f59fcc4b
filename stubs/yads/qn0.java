package yads;

/** Stand-in for a Yandex Mobile Ads internal type, one kind of ce2. */
public interface qn0 extends ce2 {
}
