package yads;

/** Stand-in for a Yandex Mobile Ads internal: a test on an error. */
public interface cp2 {
    boolean a(qo2 error);
}
