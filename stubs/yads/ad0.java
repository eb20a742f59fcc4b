package yads;

/** Stand-in for a Yandex Mobile Ads internal callback type, one kind of mn0. */
public interface ad0 extends mn0 {
}
