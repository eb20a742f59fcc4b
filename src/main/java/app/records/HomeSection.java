/*
 * Plain record for one home feed section: title and type are fixed at construction, and the post
 * list is filled in afterwards.
 */
package app.records;

import java.io.Serializable;
import java.util.ArrayList;

/** One section of the home feed: its title, its kind in type ("category", "spotlight", "ads" or a post list) and its posts. */
public final class HomeSection implements Serializable {
    /**
     * spotlightPosts and categories are static, so every instance shares them; each section keeps
     * its own posts. ArrayList does no synchronization.
     */
    public static final ArrayList spotlightPosts = new ArrayList();
    public static final ArrayList categories = new ArrayList();
    /**
     * Belongs to this section alone; the reference is final but the list can change, and callers
     * add the section's posts to it.
     */
    public final ArrayList posts = new ArrayList();

    /**
     * Parameters come in the order title, then type, so callers pass them reversed relative to
     * the fields.
     */
    public HomeSection(final String title, final String type) {
        this.type = type;
        this.title = title;
    }

    /**
     * HomeAdapter picks the row layout from this string.
     */
    public final String type;
    public final String title;
}
