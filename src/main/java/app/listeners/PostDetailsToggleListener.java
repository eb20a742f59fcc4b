/*
 * Toggles two view states on the post detail screen. Action 0 flips the stored grid_similar flag,
 * swaps the icon and refreshes similar posts. Any other action flips the activity's notesExpanded
 * field and shows or hides the notes layout.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import prefs.PreferenceStore;

public final class PostDetailsToggleListener implements View.OnClickListener {
    public final PostDetailsActivity activity;
    public final ImageView imageView;
    public final int action;

    public PostDetailsToggleListener(PostDetailsActivity activity, ImageView imageView, int action) {
        this.action = action;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PreferenceStore preferenceStore = activity.preferenceStore;
                // The flag defaults to false, so the first tap stores true. It is read back after
                // apply(), which updates the in-memory preferences at once, so the icon matches
                // the new value.
                boolean gridSimilar = !preferenceStore.sharedPreferences.getBoolean("grid_similar", false);
                SharedPreferences.Editor editor = preferenceStore.editor;
                editor.putBoolean("grid_similar", gridSimilar);
                editor.apply();

                int id = R.drawable.ic_grid_view;
                if (Boolean.TRUE.equals(activity.preferenceStore.sharedPreferences.getBoolean("grid_similar", false))) {
                    id = R.drawable.ic_round_list;
                }
                imageView.setImageResource(id);
                activity.refreshSimilarPosts();
                break;
            }
            default: {
                // notesExpanded lives on the activity, so every notes toggle shares one state.
                // When expanded, layout_notes shows with the up arrow; when collapsed, it is GONE
                // and shows the down arrow.
                activity.notesExpanded = !activity.notesExpanded;

                View notes = activity.findViewById(R.id.layout_notes);
                notes.setVisibility(Boolean.TRUE.equals(activity.notesExpanded) ? View.VISIBLE : View.GONE);

                int id1 = R.drawable.ic_down_arrow;
                if (Boolean.TRUE.equals(activity.notesExpanded)) {
                    id1 = R.drawable.ic_up_arrow;
                }
                imageView.setImageResource(id1);
                break;
            }
        }
    }
}
