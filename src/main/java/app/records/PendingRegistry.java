package app.records;

import java.io.Serializable;
import java.util.ArrayList;

public final class PendingRegistry implements Serializable {
    /**
     * spotlightPosts and categories are static, so every instance shares them; each section keeps
     * its own posts. ArrayList does no synchronization.
     */
    public static final ArrayList spotlightPosts = new ArrayList();
    public static final ArrayList categories = new ArrayList();
    public final ArrayList posts = new ArrayList();

    /**
     * Parameters come in the order title, then type, so callers pass them reversed relative to
     * the fields.
     */
    public PendingRegistry(final String title, final String type) {
        this.type = type;
        this.title = title;
    }

    public final String type;
    public final String title;
}
