/*
 * Drives the load and delete steps of the post editing screen from server callbacks, writing
 * directly into EditPostActivity's public fields and views. onLoaded fills the form from the first
 * post and from the local category, city and sub category tables. While doing so, it records the
 * position of each stored id so the spinners start on it. onConfirm sends a trash request, and a
 * second instance receives the answer in onResponse, which then shows a result dialog. Each
 * response handler returns at once if the activity is finishing; otherwise it dismisses the
 * progress dialog that onStart showed.
 */
package app.editpost;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import java.util.ArrayList;

import lantevik.classified.R;
import lantevik.classified.activity.post.EditPostActivity;

import adapter.MultiTypeAdapter;

import callback.ApiResultCallback;
import app.callbacks.PostListCallback;
import app.classified.task.ApiRequest;
import config.AppConfig;
import interfaces.ConfirmCallback;
import dialogs.DialogHelper;
import app.records.KeyedQuad;
import app.records.ListItem;
import app.records.StringPair;
import app.records.StringTriple;

import vf.e0_2;
import vf.y_2;

public final class EditPostDataCallback implements PostListCallback, ConfirmCallback, ApiResultCallback {

    /**
     * kind is read only in onStart, whose single default branch behaves the same for every value.
     */
    public final int kind;
    public final EditPostActivity activity;

    public EditPostDataCallback(EditPostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.callbacks.PostListCallback
    public final void onLoaded(String result, ArrayList posts, ArrayList related, ArrayList sellers, ArrayList gallery, Boolean adsEnabled) {
        // These are the spinner positions to select. Each stays 0 when its list is empty or no
        // stored id matches, so the first entry is chosen.
        int categoryIndex = 0;
        int districtIndex = 0;
        int subCategoryIndex = 0;
        EditPostActivity activity = this.activity;
        // Returning here also skips dismissing the progress dialog.
        if (activity.isFinishing()){
            return;
        }
        activity.progressDialog.dismiss();
        // Only the result string "1" counts as success. result must be non-null, or equals throws
        // NullPointerException.
        if (result.equals("1")) {
            if(posts.isEmpty()){
                Toast.makeText(activity,activity.getString(R.string.err_no_data_found),Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first post is used, and any later entries in posts are ignored.
            activity.postItem = (ListItem) posts.get(0);
            if (!gallery.isEmpty()){
                // imageList is appended to, not cleared, so any entries already in it are kept.
                activity.imageList.addAll(gallery);
            }
            // The stored ids are copied before the loops below so the loops can find the matching
            // positions.
            activity.categoryId = activity.postItem.categoryId;
            activity.subCategoryId = activity.postItem.subCategoryId;
            activity.districtId = activity.postItem.cityId;

            // Names and ids are appended in the same order, so position i in categoryNames matches
            // position i in categoryIds, which EditPostSpinnerListener relies on. If an id appears
            // twice, the later match wins: a match at 2 and another at 5 leave categoryIndex at 5.
            ArrayList<StringTriple> categoryData = activity.dbHelper.getCategories(null);
            if (!categoryData.isEmpty()) {
                for (int i = 0; i < categoryData.size(); i++) {
                    activity.categoryNames.add(categoryData.get(i).second);
                    activity.categoryIds.add(categoryData.get(i).first);
                    if (categoryData.get(i).first.equals(activity.categoryId)) {
                        categoryIndex = i;
                    }
                }
            }
            // Cities use the same pairing, so districtNames and districtIds share positions.
            ArrayList<StringPair> districts = activity.dbHelper.getCities();
            if (!districts.isEmpty()) {
                for (int i = 0; i < districts.size(); i++) {
                    activity.districtNames.add(districts.get(i).second);
                    activity.districtIds.add(districts.get(i).first);
                    if (districts.get(i).first.equals(activity.districtId)) {
                        districtIndex = i;
                    }
                }
            }

            // The condition spinner gets its adapter here, and its selection is set further down
            // from postItem.condition.
            ArrayAdapter<String> data_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.conditionList);
            activity.conditionSpinner.setAdapter(data_adapter);

            ArrayAdapter<String> cate_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.categoryNames);
            activity.categorySpinner.setAdapter(cate_adapter);
            activity.categorySpinner.setSelection(categoryIndex);

            ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.districtNames);
            activity.districtSpinner.setAdapter(districtAdapter);
            activity.districtSpinner.setSelection(districtIndex);

            // Sub categories are read for the post's categoryId, not for whatever the category
            // spinner has selected. In each KeyedQuad, third gives the name and first gives the
            // id.
            ArrayList<KeyedQuad> subCateList = activity.dbHelper.getSubCategories(activity.categoryId);
            if (!subCateList.isEmpty()) {
                for (int i = 0; i < subCateList.size(); i++) {
                    activity.subCategoryNames.add(subCateList.get(i).third);
                    activity.subCategoryIds.add(subCateList.get(i).first);
                    if (subCateList.get(i).first.equals(activity.subCategoryId)) {
                        subCategoryIndex = i;
                    }
                }
            }
            ArrayAdapter<String> subCate_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.subCategoryNames);
            activity.subCategorySpinner.setAdapter(subCate_adapter);
            activity.subCategorySpinner.setSelection(subCategoryIndex);

            activity.titleInput.setText(activity.postItem.title);
            activity.descriptionInput.setText(activity.postItem.description);
            activity.priceInput.setText(activity.postItem.price);
            activity.userMobileInput.setText(activity.postItem.phone);
            activity.userWorkMobileInput.setText(activity.postItem.address);

            // Only an exact "Use" selects position 0. Any other value selects position 1, and
            // EditPostSpinnerListener maps those two positions back to "Use" and "New".
            if (activity.postItem.condition.equals("Use")) {
                activity.conditionSpinner.setSelection(0, true);
            } else {
                activity.conditionSpinner.setSelection(1, true);
            }
            e0_2 imageLoadRequest =y_2.d().e(activity.postItem.image);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.c(activity.itemImageView, null);

            // The image adapter is set and the empty view hidden only when there are images.
            // INVISIBLE still keeps the view's space in the layout.
            if (!activity.imageList.isEmpty()){
                activity.imageAdapter = new MultiTypeAdapter(activity, activity.postItem.id, activity.imageList, activity.localImages);
                activity.imageRecyclerView.setAdapter(activity.imageAdapter);

                activity.emptyView.setVisibility(View.INVISIBLE);
            }
        }else {
            // For a result other than "1", the form fields stay unfilled.
            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a trash request for postItem, so onLoaded must have set it first. The result goes
     * to a new callback of kind 2. Without a connection only a toast is shown.
     */
    @Override // interfaces.ConfirmCallback
    public final void onConfirm() {
        EditPostActivity activity = this.activity;
        if (NetworkUtils.isConnected(activity)) {
            new ApiRequest(new EditPostDataCallback(activity,2),
                    activity.requestHelper.buildRequest(
                            "post_trash",
                            0,
                            activity.postItem.id,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            null,
                            null)
            ).execute();
        }else {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On status "1" it sets AppConfig.refreshDatabase before showing the dialog. Any other status
     * only shows a toast.
     */
    @Override // callback.ApiResultCallback
    public final void onResponse(String result, String status, String message) {
        EditPostActivity activity = this.activity;
        if (activity.isFinishing()){
            return;
        }
        // The dialog is dismissed before the branch so that both outcomes leave it closed.
        activity.progressDialog.dismiss();
        if (result.equals("1")){
            AppConfig.refreshDatabase = true;
            // The OK listener receives this callback along with the value 23.
            DialogHelper.showResultDialog(activity,"Success",message,new PostDeletedOkListener(this,23));
        }else{
            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress dialog for every kind; onResponse dismisses it.
     */
    @Override // callback.ApiResultCallback
    public final void onStart() {
        switch (kind) {
            default:
                this.activity.progressDialog.show();
                break;
        }
    }
}
