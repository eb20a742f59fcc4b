/*
 * One click listener whose three untyped fields are cast according to action. Action 0 toggles the
 * search field of the post list. Opening shows and focuses the field with the keyboard. Closing
 * hides it, clears the search text and reloads the posts when a filter is visible. Any other
 * action flips the stored grid-or-list preference of a home section, then rebuilds that section's
 * list with a matching layout manager and adapter.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

import adapter.MultiTypeAdapter;
import config.AppConfig;
import app.listing.LatestTabSelector;
import app.listing.HomeAdapter;
import app.listing.PostListAdapter;
import app.listing.PostListHolder;
import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;
import prefs.PreferenceStore;
import app.records.HomeSection;

public final class ToolbarActionListener implements View.OnClickListener {

    /**
     * action picks the branch and fixes the types that host, icon and field must have.
     */
    public final int action;
    public final Object host;
    public final Object icon;
    public final Object field;

    public ToolbarActionListener(Object host, Object iconView, Object inputField, int action) {
        this.action = action;
        this.host = host;
        this.icon = iconView;
        this.field = inputField;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 expects an AllPostActivity, an ImageView and an EditText. Other actions expect
        // a HomeAdapter and two PostListHolder instances.
        switch (this.action) {
            case 0:
                // Opens or closes the search field of the post list.
                AllPostActivity activity = (AllPostActivity) this.host;
                ImageView imageView = (ImageView) this.icon;
                EditText searchField = (EditText) this.field;
                // Boolean.FALSE.equals returns false for null, so an unset isSearchVisible takes
                // the closing branch.
                if (Boolean.FALSE.equals(activity.isSearchVisible)) {
                    activity.isSearchVisible = Boolean.TRUE;
                    imageView.setImageResource(R.drawable.ic_close);
                    searchField.setVisibility(View.VISIBLE);
                    searchField.setEnabled(true);
                    // Focus is requested before showSoftInput because the keyboard attaches to the
                    // focused view.
                    searchField.requestFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchField.setText("");
                    activity.isSearchVisible = Boolean.FALSE;
                    imageView.setImageResource(R.drawable.ic_search);
                    searchField.setVisibility(View.GONE);
                    searchField.setEnabled(false);
                    // The shared static search text is cleared as well, so the field and
                    // AppConfig.searchText both end up empty.
                    AppConfig.searchText = "";
                    // Posts reload only when isFilterVisible is TRUE; when it is FALSE or null the
                    // list is left as it is.
                    if (Boolean.TRUE.equals(activity.isFilterVisible)) {
                        activity.reloadPosts();
                    }
                }
                return;
            default:
                // Switches a section between grid and list layout and stores the choice.
                HomeAdapter adapter = (HomeAdapter) this.host;
                PostListHolder row = (PostListHolder) this.icon;
                PostListHolder holder = (PostListHolder) this.field;
                ArrayList arrayList = adapter.items;
                boolean isTablet = adapter.wideLayout;
                Context context = adapter.context;
                PreferenceStore preferenceStore = adapter.prefs;
                // The new value is the negation of the stored one. It is written under grid_lay,
                // and SharedPreferences saves it to disk asynchronously after apply().
                boolean gridMode = !preferenceStore.isGridMode();
                SharedPreferences.Editor editor = preferenceStore.editor;
                editor.putBoolean("grid_lay", gridMode);
                editor.apply();
                row.layoutToggle.setImageResource(Boolean.TRUE.equals(preferenceStore.isGridMode()) ? R.drawable.ic_round_list : R.drawable.ic_grid_view);
                if (Boolean.TRUE.equals(preferenceStore.isGridMode())) {
                    // wideLayout true gives 4 columns and false gives 2; the same count is also
                    // set again through setSpanCount.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(isTablet ? 4 : 2);
                    gridLayoutManager.setSpanCount(isTablet ? 4 : 2);
                    row.postList.setLayoutManager(gridLayoutManager);
                    row.postList.setItemAnimator(new DefaultItemAnimator());
                    // A new adapter is built on every toggle from the posts at the holder's
                    // current position. LatestTabSelector gets 0 for grid and 1 for list.
                    row.postList.setAdapter(new PostListAdapter(context, ((HomeSection) arrayList.get(holder.getAbsoluteAdapterPosition())).posts, new LatestTabSelector(adapter, holder, 0)));
                    return;
                }
                row.postList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                row.postList.setItemAnimator(new DefaultItemAnimator());
                // The holder's absolute adapter position must index into items;
                // RecyclerView.NO_POSITION (-1) would make get throw.
                row.postList.setAdapter(new MultiTypeAdapter(context, ((HomeSection) arrayList.get(holder.getAbsoluteAdapterPosition())).posts, new LatestTabSelector(adapter, holder, 1)));
                return;
        }
    }
}
