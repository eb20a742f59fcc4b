package yads;

/** Stand-in for a Yandex Mobile Ads internal: told when something is cancelled. */
public interface CancelListener {
    void onCancel();
}
