package app.insets;

/** Stand-in for an androidx insets receiver: keeps the latest insets and refresh() re-applies them (nothing to do by default). */
public class InsetsReceiver {
    public m0.c_2 insets;
    public m0.c_2 stableInsets;

    public void refresh() {
    }
}
