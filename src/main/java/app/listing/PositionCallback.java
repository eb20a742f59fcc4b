/*
 * Callback that reports a selected tab's position as an int.
 */
package app.listing;

public interface PositionCallback {
    void onTabSelected(int position);
}
