/*
 * Opens AllPostActivity for the city tapped in CityActivity's list after resetting the shared
 * AppConfig search filters.
 */
package app.listeners;

import android.content.Intent;

import config.AppConfig;
import app.callbacks.CategoryClickCallback;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CityActivity;

public final class CityItemClickListener implements CategoryClickCallback {

    public final CityActivity activity;

    public CityItemClickListener(CityActivity cityActivity) {
        this.activity = cityActivity;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The intent carries no extras, so these static fields are the only state handed on. The
        // old search text, sub-category and location are cleared before the city is set.
        AppConfig.searchText = "";
        AppConfig.selectedType = "Category";
        AppConfig.subCategoryId = "";
        // position indexes activity.cities and must be in range. Each entry is a StringPair, with
        // first stored as the city id and second as the name.
        AppConfig.cityId = ((app.records.StringPair) activity.cities.get(position)).first;
        AppConfig.cityName = ((app.records.StringPair) activity.cities.get(position)).second;
        AppConfig.locationId = "";

        Intent intent = new Intent(activity, AllPostActivity.class);
        activity.startActivity(intent);
    }
}
