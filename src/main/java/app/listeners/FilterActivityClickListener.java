/*
 * Handles every button on FilterActivity by action code: 0 closes, 1 and 3 apply the selection, 2
 * clears all filters and reports a removal, 4 fetches the list, and any other code goes back to
 * the top level. It writes the shared filter choice into AppConfig's static fields and into
 * FilterActivity's own state directly, so anything that reads AppConfig later sees the change.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.FilterAdapter;
import config.AppConfig;
import lantevik.classified.activity.FilterActivity;

/**
 * One class serves the filter screen's buttons, and the action code picks the behaviour.
 */
public final class FilterActivityClickListener implements View.OnClickListener {
    public final int action;
    public final FilterActivity activity;

    public FilterActivityClickListener(FilterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Codes 1 and 3 share the same behaviour.
        switch (action) {
            case 0:
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED unless a
                // result was set earlier.
                activity.finish();
                break;

            case 1:
            case 3:
                activity.applySelection();
                break;

            case 2:
                // This runs only if some filter is set. With no city, category or subcategory, the
                // click does nothing and the screen stays open.
                if (!AppConfig.cityId.isEmpty() || !AppConfig.categoryId.isEmpty() || !AppConfig.subCategoryId.isEmpty()) {
                    AppConfig.cityId = "";
                    // Names go back to their placeholder labels, while ids go back to empty
                    // strings.
                    AppConfig.cityName = "City";
                    AppConfig.categoryId = "";
                    AppConfig.categoryName = "Category";
                    AppConfig.subCategoryId = "";

                    // Clears the highlighted row; NO_POSITION is RecyclerView's marker for no
                    // position.
                    activity.selectedPosition = RecyclerView.NO_POSITION;
                    Intent intent = new Intent();
                    // The caller receives "remove" with RESULT_OK and can tell it apart from a
                    // normal selection.
                    intent.putExtra("result", "remove");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                break;

            case 4:
                activity.fetchFilterList();
                break;

            // Any code outside 0 to 4 resets to the top level.
            default:
                ArrayList list = new ArrayList<>();
                // The adapter is replaced with an empty list before loading, so old entries are
                // not kept.
                activity.adapter = new FilterAdapter(activity, list);
                // The subcategory choice is dropped because the menu returns to its first level.
                AppConfig.subCategoryId = "";
                activity.filterMenu.setVisibility(View.GONE);
                activity.filterMenuAll.setVisibility(View.GONE);
                activity.parentCategoryId = "";
                // Back at the top level: the parent category is cleared and the starting filter
                // type is restored before reloading.
                activity.filterType = activity.initialType;
                // loadFilterList runs after filterType is restored, so it loads the list for the
                // initial type.
                activity.loadFilterList(activity.filterType);
                break;
        }
    }
}
