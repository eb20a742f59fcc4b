package yads;

/** Stand-in for a Yandex Mobile Ads internal type; fragments only pass it around. */
public interface yk3 {
}
