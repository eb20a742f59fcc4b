package yads;

/** Stand-in for a Yandex Mobile Ads internal: told when something is cancelled. */
public interface yk3 {
    void onCancel();
}
