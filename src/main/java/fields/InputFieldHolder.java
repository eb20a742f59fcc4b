/*
 * Pairs a text field with its clear icon. Visibility is only recomputed in refreshIconState, so it
 * must be called after every text change.
 */
package fields;

import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear button, shown only while the field holds text.
 */
public final class InputFieldHolder {
    public final EditText editText;
    public final View clearIcon;

    public InputFieldHolder(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refreshIconState() {
        // GONE rather than INVISIBLE frees the icon's space while the field is empty.
        clearIcon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
