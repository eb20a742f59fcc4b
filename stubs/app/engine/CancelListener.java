package app.engine;

/** Stand-in for an SDK cancel callback. */
public interface CancelListener {
    void onCancel();
}
