/*
 * Called by PostClickListener with the adapter position of a tapped row.
 */
package adapter;

public interface PositionCallback {
    void onItemAction(int position);
}
