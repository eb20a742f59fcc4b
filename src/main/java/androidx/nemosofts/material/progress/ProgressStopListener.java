/*
 * Called by CircularProgressDrawable when a progressive stop completes.
 */
package androidx.nemosofts.material.progress;

/**
 * Told when a progressive stop has finished.
 */
public interface ProgressStopListener {
    void onStop();
}
