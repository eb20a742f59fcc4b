/*
 * Lets a screen react to loading the filter lists: onStart fires when loading begins, and
 * onDataResult delivers the stored lists afterwards.
 */
package callback;

import java.util.ArrayList;

/**
 * Told when the filter lists (cities, categories, sub-categories) start loading and when they
 * are stored ("1" when the reply was read).
 */
public interface LoadCallback {
    void onStart();

    void onDataResult(String result, ArrayList cities, ArrayList categories);
}
