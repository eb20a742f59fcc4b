/*
 * Pairs a password field with its eye icon and chooses the icon from the field's current
 * transformation method. refreshIconState must run after whatever toggles the masking, or the icon
 * falls out of step.
 */
package fields;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import lantevik.classified.R;

/**
 * A password field with a show/hide button whose eye follows whether the password shows.
 */
public final class PasswordFieldHolder {
    public final EditText textView;
    public final ImageView toggleIcon;

    public PasswordFieldHolder(EditText textView, ImageView toggleIcon) {
        this.textView = textView;
        this.toggleIcon = toggleIcon;
    }

    public void refreshIconState() {
        // A PasswordTransformationMethod means the text is masked and gives ic_eye_off. Any other
        // method, including null, gives ic_eye_view.
        boolean hidden = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggleIcon.setImageResource(hidden ? R.drawable.ic_eye_off : R.drawable.ic_eye_view);
    }
}
