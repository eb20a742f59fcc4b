package app.insets;

import java.util.ArrayList;

/** Stand-in for an androidx insets dispatcher: the receivers and the insets last sent to them. */
public class InsetsDispatcher {
    public final ArrayList<InsetsReceiver> receivers = new ArrayList<>();
    public m0.c_2 insets;
    public m0.c_2 stableInsets;
}
