/*
 * Writes the text-size option a radio button stands for into a counter that the dialog's owner
 * shares and reads later.
 */
package clicks;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One text-size option of the text-size dialog: option kind (0 to 4) stands for size kind + 1.
 */
public final class RadioChangeListener implements View.OnClickListener {
    public final AtomicInteger size;
    public final int kind;

    public RadioChangeListener(AtomicInteger size, int kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Option 0 stores 1 and option 4 stores 5, so while kind stays in 0 to 4 the stored size
        // stays in 1 to 5.
        size.set(kind + 1);
    }
}
