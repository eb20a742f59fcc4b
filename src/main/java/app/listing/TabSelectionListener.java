/*
 * Callback that receives the index of a chosen tab. LatestTabSelector implements it.
 */
package app.listing;

public interface TabSelectionListener {
    void onTabSelected(int i);
}
