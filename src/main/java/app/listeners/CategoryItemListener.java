/*
 * Opens the post list for a tapped subcategory. It writes the subcategory id and name, the
 * selected category's name and an empty search text into static AppConfig fields, then starts
 * AllPostActivity.
 */
package app.listeners;

import android.content.Intent;

import app.callbacks.CategoryClickCallback;
import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CategoryActivity;
import app.records.KeyedQuad;

public final class CategoryItemListener implements CategoryClickCallback {

    public final CategoryActivity activity;

    public CategoryItemListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onItemClick(int position, String tag) {
        AppConfig.subCategoryName = "";
        // categoryId is emptied while categoryName is set below, so the post list gets a category
        // name but no category id.
        AppConfig.categoryId = "";
        CategoryActivity categoryActivity = this.activity;
        // position must be a valid index into subCategories.
        AppConfig.subCategoryId = ((KeyedQuad) categoryActivity.subCategories.get(position)).first;
        AppConfig.subCategoryName = ((KeyedQuad) categoryActivity.subCategories.get(position)).third;
        // The category name comes from the activity's current selection, not from the tapped item.
        AppConfig.categoryName = categoryActivity.selectedCategoryName;
        AppConfig.searchText = "";
        categoryActivity.startActivity(new Intent(categoryActivity, AllPostActivity.class));
    }
}
