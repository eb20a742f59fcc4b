package app.records;

import java.io.Serializable;
import java.util.ArrayList;

public final class PendingRegistry implements Serializable {
    /**
     * entries and queue are static, so every instance shares them; each section keeps its own
     * backlog. ArrayList does no synchronization.
     */
    public static final ArrayList entries = new ArrayList();
    public static final ArrayList queue = new ArrayList();
    public final ArrayList backlog = new ArrayList();

    /**
     * Parameters come in the order second, then first, so callers pass them reversed relative to
     * the fields.
     */
    public PendingRegistry(final String second, final String first) {
        this.first = first;
        this.second = second;
    }

    public final String first;
    public final String second;
}
