/*
 * Keeps a view's parents from taking its touch gesture while a finger is down, so a scrolling text
 * field inside a scrolling layout can move its own content.
 */
package views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line input (kind 1, the comment field) scroll its own text: while a finger is on
 * it, the parents do not take the touch.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP ends the hold; every other action, down and move included, asks the
        // parents to keep out.
        boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
        if (view.getParent() != null) {
            // Passing !up sets the disallow flag on down and move and clears it on release, so the
            // parents can intercept the next gesture again; a view with no parent is skipped.
            view.getParent().requestDisallowInterceptTouchEvent(!up);
        }
        // Returning false leaves the event to the view's own handling, so it still scrolls, places
        // the cursor and takes focus.
        return false;
    }
}
