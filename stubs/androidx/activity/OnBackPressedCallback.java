package androidx.activity;

/** Stand-in for androidx OnBackPressedCallback: handles back presses while enabled. */
public abstract class OnBackPressedCallback {
    /**
     * Starts false; androidx sets the starting value in its constructor.
     */
    private boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
