/*
 * Handles clicks on the category screen, with the action chosen by mode. Mode 0 closes the screen,
 * and mode 1 and any unlisted mode fetch the categories again. Mode 2 opens the post list for the
 * selected category. The post list's filters live in static AppConfig fields, so mode 2 writes
 * them before starting AllPostActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CategoryActivity;
import app.records.StringTriple;

public final class CategoryClickListener implements View.OnClickListener {

    public final int mode;
    public final CategoryActivity activity;

    public CategoryClickListener(CategoryActivity categoryActivity, int mode) {
        this.mode = mode;
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.activity;
        switch (this.mode) {
            case 0: {
                categoryActivity.finish();
                return;
            }
            case 1: {
                categoryActivity.fetchCategories();
                return;
            }
            case 2: {
                // Subcategory and search text are cleared, so only the category fields below carry
                // a filter.
                AppConfig.subCategoryName = "";
                AppConfig.subCategoryId = "";
                // selectedIndex must be a valid index into categories; first is written as the
                // category id and second as its name.
                AppConfig.categoryId = ((StringTriple) categoryActivity.categories.get(categoryActivity.selectedIndex)).first;
                AppConfig.categoryName = ((StringTriple) categoryActivity.categories.get(categoryActivity.selectedIndex)).second;
                AppConfig.searchText = "";
                categoryActivity.startActivity(new Intent(categoryActivity, AllPostActivity.class));
                return;
            }
            default: {
                categoryActivity.fetchCategories();
                return;
            }
        }
    }
}
