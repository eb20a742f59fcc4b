/*
 * Dispatches MainActivity buttons by the action fixed at construction: 0 opens AddPostActivity, 1
 * opens AllPostActivity with the shared filters cleared, and any other value calls loadHome on the
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import config.AppConfig;

import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.post.AddPostActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity mainActivity = this.activity;
                mainActivity.startActivity(new Intent(mainActivity, AddPostActivity.class));
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                // The shared AppConfig filters are reset before the launch, so the post list does
                // not inherit an earlier city, category or search. The two names fall back to the
                // literal "City" and "Category".
                AppConfig.cityId = "";
                AppConfig.cityName = "City";
                AppConfig.categoryId = "";
                AppConfig.categoryName = "Category";
                AppConfig.searchText = "";
                mainActivity.startActivity(new Intent(mainActivity, AllPostActivity.class));
                return;
            }
            // Reached for every action other than 0 and 1.
            default: {
                MainActivity mainActivity = this.activity;
                mainActivity.loadHome();
                return;
            }
        }
    }
}
