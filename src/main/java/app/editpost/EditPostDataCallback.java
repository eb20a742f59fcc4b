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

/**
 * Serves the edit screen in three roles: loading the post, confirming the trash request and
 * handling its result. kind is read only in onStart, where every value shows the progress dialog.
 */
public final class EditPostDataCallback implements PostListCallback, ConfirmCallback, ApiResultCallback {

    public final int kind;
    public final EditPostActivity activity;

    public EditPostDataCallback(EditPostActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Fills the edit form from the loaded post. A status other than "1" only shows a toast. An
     * empty list shows "no data found" and leaves the form untouched.
     */
    @Override // app.callbacks.PostListCallback
    public final void onLoaded(String str, ArrayList arrayList, ArrayList type, ArrayList types, ArrayList arrayList3, Boolean packageName) {
        int index_type = 0;
        int index_cat = 0;
        int index_sub_cat = 0;
        EditPostActivity activity = this.activity;
        // The activity may be closing when the request returns, so its dialog and views are left
        // alone.
        if (activity.isFinishing()){
            return;
        }
        activity.progressDialog.dismiss();
        if (str.equals("1")) {
            if(arrayList.isEmpty()){
                Toast.makeText(activity,activity.getString(R.string.err_no_data_found),Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first item of the list is used as the post.
            activity.postItem = (ListItem) arrayList.get(0);
            // Extra images are appended to whatever imageList already holds.
            if (!arrayList3.isEmpty()){
                activity.imageList.addAll(arrayList3);
            }
            activity.categoryId = activity.postItem.categoryId;
            activity.subCategoryId = activity.postItem.subCategoryId;
            activity.cityId = activity.postItem.statusId;

            // Names and ids are added in the same order, so a spinner position maps to the id at
            // that index in the selection listener. With no matching id the index stays 0 and the
            // first entry is shown. For example, ids ["4","7","9"] with categoryId "7" select
            // position 1.
            ArrayList<StringTriple> categoryData = activity.dbHelper.getCategories(null);
            if (!categoryData.isEmpty()) {
                for (int i = 0; i < categoryData.size(); i++) {
                    activity.categoryNames.add(categoryData.get(i).second);
                    activity.categoryIds.add(categoryData.get(i).first);
                    if (categoryData.get(i).first.equals(activity.categoryId)) {
                        index_type = i;
                    }
                }
            }
            ArrayList<StringPair> data_status = activity.dbHelper.getCities();
            if (!data_status.isEmpty()) {
                for (int i = 0; i < data_status.size(); i++) {
                    activity.cityNames.add(data_status.get(i).second);
                    activity.cityIds.add(data_status.get(i).first);
                    if (data_status.get(i).first.equals(activity.cityId)) {
                        index_cat = i;
                    }
                }
            }

            // The condition spinner uses conditionList as it stands; its position is set further
            // down from the post's condition.
            ArrayAdapter<String> data_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.conditionList);
            activity.conditionSpinner.setAdapter(data_adapter);

            ArrayAdapter<String> cate_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.categoryNames);
            activity.categorySpinner.setAdapter(cate_adapter);
            activity.categorySpinner.setSelection(index_type);

            ArrayAdapter<String> stat_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.cityNames);
            activity.citySpinner.setAdapter(stat_adapter);
            activity.citySpinner.setSelection(index_cat);

            // Sub categories are loaded for the post's own category. The index of the post's sub
            // category is found the same way as for categories.
            ArrayList<KeyedQuad> subCateList = activity.dbHelper.getSubCategories(activity.categoryId);
            if (!subCateList.isEmpty()) {
                for (int i = 0; i < subCateList.size(); i++) {
                    activity.subCategoryNames.add(subCateList.get(i).third);
                    activity.subCategoryIds.add(subCateList.get(i).first);
                    if (subCateList.get(i).first.equals(activity.subCategoryId)) {
                        index_sub_cat = i;
                    }
                }
            }
            ArrayAdapter<String> subCate_adapter = new ArrayAdapter<>(activity, R.layout.row_spinner, activity.subCategoryNames);
            activity.subCategorySpinner.setAdapter(subCate_adapter);
            activity.subCategorySpinner.setSelection(index_sub_cat);

            activity.titleInput.setText(activity.postItem.title);
            activity.descriptionInput.setText(activity.postItem.description);
            activity.priceInput.setText(activity.postItem.price);
            activity.userMobileInput.setText(activity.postItem.phone);
            activity.userWorkMobileInput.setText(activity.postItem.address);

            // Any value other than "Use" selects position 1. This matches the listener, where 0 is
            // "Use" and 1 is "New".
            if (activity.postItem.condition.equals("Use")) {
                activity.conditionSpinner.setSelection(0, true);
            } else {
                activity.conditionSpinner.setSelection(1, true);
            }
            e0_2 imageLoadRequest =y_2.d().e(activity.postItem.image);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.c(activity.itemImageView, null);

            // With no extra images no adapter is set and the empty view keeps its visibility.
            if (!activity.imageList.isEmpty()){
                activity.imageAdapter = new MultiTypeAdapter(activity, activity.postItem.id, activity.imageList, activity.localImages);
                activity.imageRecyclerView.setAdapter(activity.imageAdapter);

                activity.emptyView.setVisibility(View.INVISIBLE);
            }
        }else {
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
    public final void onResponse(String str, String str2, String msg_api) {
        EditPostActivity activity = this.activity;
        if (activity.isFinishing()){
            return;
        }
        activity.progressDialog.dismiss();
        if (str.equals("1")){
            AppConfig.refreshDatabase = true;
            DialogHelper.showResultDialog(activity,"Success",msg_api,new j2.b_2(this,23));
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
