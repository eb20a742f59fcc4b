/*
 * Callback contract for a paged list's loader: onStart when a load begins, then onListLoaded with
 * the result code and the parsed items.
 */
package app.listener;

import java.util.ArrayList;

/**
 * Told when a page of a list starts loading and what it held ("1" when the reply was read).
 */
public interface LoadListener {
    void onStart();

    void onListLoaded(String result, ArrayList items);
}
