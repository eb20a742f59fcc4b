/*
 * Handles taps on home-screen navigation controls by opening either the full post list or the
 * category screen. Before opening the post list, it clears the city, category and filter values in
 * AppConfig. These values are static, so every screen that reads them afterwards sees the cleared
 * state. The category screen opens with those values left as they were.
 */
package app.listing;

import android.content.Intent;
import android.view.View;

import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CategoryActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int mode;

    public NavigationClickListener(HomeAdapter homeAdapter, int mode) {
        this.mode = mode;
        this.adapter = homeAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 3 opens CategoryActivity. Modes 0, 1 and 2, and any other value, all reset the
        // filters and open AllPostActivity.
        switch (this.mode) {
            case 0: {
                // Reset the city and category filters before listing all posts
                AppConfig.cityId = "";
                // Ids are cleared to empty strings, while the names get the placeholders "City"
                // and "Category", so any view that shows a name displays a prompt instead of a
                // blank.
                AppConfig.cityName = "City";
                AppConfig.categoryId = "";
                AppConfig.categoryName = "Category";
                AppConfig.selectedFilter = "";
                HomeAdapter owner = this.adapter;
                // The reset runs before startActivity, so the new screen already sees the cleared
                // values when it reads AppConfig.
                owner.context.startActivity(new Intent(owner.context, AllPostActivity.class));
                break;
            }
            case 1: {
                AppConfig.cityId = "";
                AppConfig.cityName = "City";
                AppConfig.categoryId = "";
                AppConfig.categoryName = "Category";
                AppConfig.selectedFilter = "";
                HomeAdapter owner = this.adapter;
                owner.context.startActivity(new Intent(owner.context, AllPostActivity.class));
                break;
            }
            case 2: {
                AppConfig.cityId = "";
                AppConfig.cityName = "City";
                AppConfig.categoryId = "";
                AppConfig.categoryName = "Category";
                AppConfig.selectedFilter = "";
                HomeAdapter owner = this.adapter;
                owner.context.startActivity(new Intent(owner.context, AllPostActivity.class));
                break;
            }
            case 3: {
                HomeAdapter owner = this.adapter;
                owner.context.startActivity(new Intent(owner.context, CategoryActivity.class));
                break;
            }
            default: {
                AppConfig.cityId = "";
                AppConfig.cityName = "City";
                AppConfig.categoryId = "";
                AppConfig.categoryName = "Category";
                AppConfig.selectedFilter = "";
                HomeAdapter owner = this.adapter;
                owner.context.startActivity(new Intent(owner.context, AllPostActivity.class));
                break;
            }
        }
    }
}
