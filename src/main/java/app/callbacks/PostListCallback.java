/*
 * Receives PostDetailsTask's progress: onStart before the request, then onLoaded with raw lists
 * holding ListItem, MixedTuple10, Seller and FileEntry, in that order.
 */
package app.callbacks;

import java.util.ArrayList;

/**
 * Told when a post's details start loading and what came back: the post, related posts, the
 * seller, the gallery, and whether ads may show.
 */
public interface PostListCallback {
    void onStart();

    void onLoaded(String result, ArrayList posts, ArrayList related, ArrayList sellers, ArrayList gallery,
                  Boolean adsEnabled);
}
