package bc;

/** Stand-in for PageIndicatorView's ValueController.UpdateListener: a0 = onValueUpdated. */
public interface UpdateListener {
    void a0(Object value);
}
