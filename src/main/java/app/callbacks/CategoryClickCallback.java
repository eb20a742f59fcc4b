/*
 * Single-method listener that ApiClient.onMenuAction forwards taps to.
 */
package app.callbacks;

/**
 * Told which item of a list was tapped, with a tag naming the list or the item.
 */
public interface CategoryClickCallback {
    void onItemClick(int position, String tag);
}
