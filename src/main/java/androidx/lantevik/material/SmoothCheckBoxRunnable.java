/*
 * Runs one of two deferred actions on a SmoothCheckBox: code 0 calls its static runPendingUpdate,
 * and any other code requests a redraw.
 */
package androidx.lantevik.material;

import androidx.nemosofts.material.SmoothCheckBox;

public final class SmoothCheckBoxRunnable implements Runnable {
    public final SmoothCheckBox checkBox;
    public final int action;

    public SmoothCheckBoxRunnable(SmoothCheckBox checkBox, int action) {
        this.action = action;
        this.checkBox = checkBox;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            // postInvalidate may be called from a non-UI thread, so this branch works wherever the
            // runnable runs.
            this.checkBox.postInvalidate();
            return;
        }
        SmoothCheckBox.runPendingUpdate(this.checkBox);
    }
}
