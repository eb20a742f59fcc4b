/*
 * Handles clicks on CityActivity views by action code: 0 closes the screen, and any other code
 * calls fetchCities to load the cities again.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.CityActivity;

public final class CityClickListener implements View.OnClickListener {

    public final CityActivity activity;
    /**
     * Set when the listener is built, so each instance serves one button.
     */
    public final int action;

    public CityClickListener(CityActivity cityActivity, int action) {
        this.action = action;
        this.activity = cityActivity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0:
                activity.finish();
                break;

            case 1:
                activity.fetchCities();
                break;

            default:
                activity.fetchCities();
        }
    }
}
