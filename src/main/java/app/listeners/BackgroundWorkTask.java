/*
 * Runs one of three jobs, picked by type, for the activity it was given: it reads cities from the
 * database into CityActivity.cities, sends a post_share request for the post shown in
 * PostDetailsActivity, or deletes the internal and external cache folders for SettingActivity.
 * onPreExecute prepares the screen. doInBackground does the work and returns "1" on success or "0"
 * otherwise. onPostExecute updates the screen. Each callback casts activity to the screen its
 * branch needs, so the type passed in must match the activity, or a cast outside the try blocks
 * throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;

import java.io.File;

import api.ApiClient;
import executor.AsyncTaskBase;
import app.utils.FileUtils;
import lantevik.classified.R;
import lantevik.classified.activity.CityActivity;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.SettingActivity;

// Type 0 loads the cities, 1 shares a post, any other clears the cache.
public final class BackgroundWorkTask extends AsyncTaskBase {

    public final AppCompatActivity activity;
    /**
     * Chooses the branch in all three callbacks: 0 loads cities and 1 shares. Any other value
     * clears the cache in doInBackground and onPostExecute, but onPreExecute shows the dialog only
     * for 2.
     */
    public final int type;

    public BackgroundWorkTask(AppCompatActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final String doInBackground() {
        // Stays "0" unless a branch reaches its success step.
        String result = "0";
        switch (type){
            case 0:
                try {
                    // The cast is inside the try, so a wrong activity type here gives "0" instead
                    // of a crash.
                    CityActivity cityActivity = (CityActivity) activity;
                    // Fills the list that onPreExecute emptied. onPostExecute then checks whether
                    // it is still empty.
                    cityActivity.cities = cityActivity.database.getCities();
                    result = "1";
                } catch (Exception ignored) {}
                return result;

            case 1: {
                PostDetailsActivity postDetailsActivity = (PostDetailsActivity) activity;
                // A finishing screen skips the request, and the task returns "0".
                if (!postDetailsActivity.isFinishing()) {
                    try {
                        // Only the post id is filled in. The other text slots are empty and both
                        // trailing arguments are null. Any exception while building or sending
                        // leaves the result at "0".
                        ApiClient.send(postDetailsActivity.helper.buildRequest("post_share", 0,
                                postDetailsActivity.postItem.id, "", "", "", "", "", "", "", "", "", "",
                                "", null, null));
                        result = "1";
                    } catch (Exception ignored) {}
                }
                return result;
            }

            default: {
                // Each folder is emptied first and then deleted, and each step has its own try so
                // that one failure does not stop the next step.
                Context context = (SettingActivity) activity;
                File externalCacheDir;
                try {
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                FileUtils.deleteDir(cacheDir);
                            }
                        } catch (Exception ignored) {}
                        try {
                            // File.delete removes a folder only when it is empty, so this works
                            // only after deleteDir has emptied it. Its false return is ignored.
                            cacheDir.delete();
                        } catch (Exception ignored) {}
                    }
                    externalCacheDir = context.getExternalCacheDir();
                } catch (Exception ignored) {
                    return result;
                }
                // getExternalCacheDir returns null when external storage is not available. In that
                // case only the internal cache is cleared.
                if (externalCacheDir != null) {
                    try {
                        if (externalCacheDir.isDirectory()) {
                            FileUtils.deleteDir(externalCacheDir);
                        }
                    } catch (Exception ignored) {}
                    try {
                        externalCacheDir.delete();
                    } catch (Exception ignored) {}
                }
                // Reached whether or not the deletions worked. Only an exception while getting the
                // folders returns "0".
                return "1";
            }
        }
    }

    @Override
    public final void onPostExecute(Object response) {
        // The response value is not read. Each branch looks at the activity's state instead.
        switch (type) {
            case 0:
                CityActivity cityActivity = (CityActivity) activity;
                if (!cityActivity.isFinishing()) {
                    // An empty list, whether from an empty database or a failed read, falls back
                    // to fetchCities. Otherwise the loaded cities are bound to the list.
                    if (cityActivity.cities.isEmpty()) {
                        cityActivity.fetchCities();
                    } else {
                        CityActivity.bindAdapter(cityActivity);
                    }
                }
                break;

            case 1:
                break;

            default:
                SettingActivity settingActivity = (SettingActivity) activity;
                if (!settingActivity.isFinishing()) {
                    // Dismisses the dialog that onPreExecute showed for type 2 and sets the shown
                    // cache size to "0 MB" without measuring it again.
                    settingActivity.progressDialog.dismiss();
                    Toast.makeText(settingActivity, settingActivity.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
                    settingActivity.cacheSizeText.setText("0 MB");
                }
        }
    }

    @Override
    public void onPreExecute() {
        switch (type) {
            case 0:
                CityActivity cityActivity = (CityActivity) activity;
                // Because the list is cleared before the load, a failed read leaves it empty, and
                // onPostExecute then calls fetchCities.
                if (!cityActivity.cities.isEmpty()) {
                    cityActivity.cities.clear();
                }
                // The empty view and the list stay hidden behind the progress bar until
                // onPostExecute picks one of them.
                cityActivity.emptyContainer.setVisibility(View.GONE);
                cityActivity.recyclerView.setVisibility(View.GONE);
                cityActivity.progressBar.setVisibility(View.VISIBLE);
                break;

            // SettingClickListener starts the task with type 2, which pairs this show with the
            // dismiss in onPostExecute.
            case 2:
                ((SettingActivity) activity).progressDialog.show();
                break;

            default:
                break;
        }
    }
}
