/*
 * Handles the keyboard's search action in the search field of AllPostActivity. It hides the soft
 * keyboard, then either clears and hides the search when the text is empty, or stores the query in
 * AppConfig.searchText and reloads the posts. It shares state with the activity by reading and
 * writing its isSearchVisible and isFilterVisible flags directly.
 */
package app.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import config.AppConfig;

import java.util.Objects;

import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final AllPostActivity activity;
    public final EditText searchInput;
    public final ImageView searchIcon;

    public SearchEditorListener(AllPostActivity allPostActivity, EditText editText, ImageView imageView) {
        this.activity = allPostActivity;
        this.searchInput = editText;
        this.searchIcon = imageView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions skip all of this but still return true, so every action is reported
        // as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = this.activity.getCurrentFocus();
            // Throws NullPointerException when no view has focus, before the keyboard is hidden or
            // the query is applied.
            Objects.requireNonNull(currentFocus);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // An empty query clears the search and hides the field. Posts reload
            // only when a filter is active.
            if (this.searchInput.getText().toString().isEmpty()) {
                AppConfig.searchText = "";
                this.activity.isSearchVisible = Boolean.FALSE;
                this.searchIcon.setImageResource(R.drawable.ic_search);
                this.searchInput.setVisibility(View.GONE);
                this.searchInput.setEnabled(false);
                if (Boolean.TRUE.equals(this.activity.isFilterVisible)) {
                    this.activity.reloadPosts();
                }
            } else {
                // Only spaces are encoded, so "red car" is stored as "red%20car" and every other
                // character stays as typed.
                AppConfig.searchText = this.searchInput.getText().toString().replace(" ", "%20");
                // Marks the filter as active so that a later empty search knows it must reload.
                this.activity.isFilterVisible = Boolean.TRUE;
                this.activity.reloadPosts();
            }
        }
        return true;
    }
}
