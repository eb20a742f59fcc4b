/*
 * Handles every click on the add-post screen in one class, with the mode given at construction
 * deciding what a click does. A click can close the screen, open the thumbnail picker, open the
 * gallery picker, or validate and submit the post. Submission reads the text inputs plus the ids,
 * type and image paths that AddPostItemSelectListener and AddPostImageResultCallback store on
 * AddPostActivity. Those fields must be set before a submit click can pass validation. A valid
 * form on a connected device becomes an "add_product" multipart body that ApiRequest sends.
 */
package app.editpost;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.nemosofts.utils.NetworkUtils;

import app.callback.ResultHandler;
import app.classified.task.ApiRequest;

import java.io.File;

import lantevik.classified.R;
import lantevik.classified.activity.post.AddPostActivity;

import okhttp3.MultipartBody;

public final class AddPostClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 closes the screen, 1 opens the thumbnail picker, 2 and 3 both
     * call openImagePicker, and any other value submits the post.
     */
    public final int mode;
    /**
     * All form state is read from this activity; the listener keeps none of its own.
     */
    public final AddPostActivity activity;

    public AddPostClickListener(AddPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent selectImageIntent;
        switch (this.mode) {
            case 0: {
                AddPostActivity postActivity = this.activity;
                postActivity.finish();
                return;
            }
            case 1: {
                AddPostActivity postActivity = this.activity;
                ActivityResultLauncher<Intent> launcher = postActivity.thumbnailPickerLauncher;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    selectImageIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    selectImageIntent = Intent.createChooser(intent, postActivity.getString(R.string.select_image));
                }
                // The picked image comes back through the callback the activity registered for
                // thumbnailPickerLauncher, not through this listener.
                launcher.launch(selectImageIntent);
                return;
            }
            case 2: {
                AddPostActivity postActivity = this.activity;
                postActivity.openImagePicker();
                return;
            }
            case 3: {
                AddPostActivity postActivity = this.activity;
                postActivity.openImagePicker();
                return;
            }
            default: {
                AddPostActivity postActivity = this.activity;
                boolean validPost;
                // Checks run in a fixed order and stop at the first failure, so each click shows
                // only one message. Text fields get an inline error and focus; selections get a
                // toast. Example: a title of three spaces trims to empty, so the title error shows
                // and price, mobile and the selections are not looked at.
                if (postActivity.titleInput.getText().toString().trim().isEmpty()) {
                    postActivity.titleInput.setError(postActivity.getResources().getString(R.string.what_are_you_selling));
                    postActivity.titleInput.requestFocus();
                    validPost = false;
                } else if (postActivity.priceInput.getText().toString().trim().isEmpty()) {
                    postActivity.priceInput.setError(postActivity.getResources().getString(R.string.enter_your_post_price));
                    postActivity.priceInput.requestFocus();
                    validPost = false;
                } else if (postActivity.userMobileInput.getText().toString().isEmpty()) {
                    postActivity.userMobileInput.setError(postActivity.getResources().getString(R.string.err_phone));
                    postActivity.userMobileInput.requestFocus();
                    validPost = false;
                } else if (postActivity.selectedCategoryId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_cat), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else if (postActivity.selectedSubCategoryId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_sub_cat), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else if (postActivity.selectedDistrictId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_districts), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else if (postActivity.mainImagePath.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else {
                    validPost = true;
                }

                if (validPost) {
                    // Connectivity is checked only after validation passes. When offline, a toast
                    // shows and no request is built or sent.
                    if (NetworkUtils.isConnected(postActivity)) {
                        MultipartBody body;
                        if (postActivity.mainImagePath.isEmpty()) {
                            body = postActivity.requestHelper.buildRequest("add_product", 0,
                                    postActivity.selectedSubCategoryId, postActivity.selectedCategoryId, postActivity.selectedDistrictId,
                                    postActivity.titleInput.getText().toString(), postActivity.preferenceHelper.getUserId(), postActivity.priceInput.getText().toString(),
                                    postActivity.descriptionInput.getText().toString(), postActivity.userMobileInput.getText().toString(),
                                    postActivity.userWorkMobileInput.getText().toString(), "", "", postActivity.selectedTypeId, null, postActivity.galleryImages);
                        } else {
                            // Title, price, description and both phone numbers are sent as typed,
                            // untrimmed. The add request passes "" in the slot where the edit flow
                            // passes postId, and selectedTypeId where it passes condition. The
                            // main image goes as a File, alongside galleryImages.
                            body = postActivity.requestHelper.buildRequest("add_product", 0,
                                    postActivity.selectedSubCategoryId, postActivity.selectedCategoryId, postActivity.selectedDistrictId,
                                    postActivity.titleInput.getText().toString(), postActivity.preferenceHelper.getUserId(), postActivity.priceInput.getText().toString(),
                                    postActivity.descriptionInput.getText().toString(), postActivity.userMobileInput.getText().toString(),
                                    postActivity.userWorkMobileInput.getText().toString(), "", "", postActivity.selectedTypeId, new File(postActivity.mainImagePath), postActivity.galleryImages);
                        }
                        // The response is handled by the ResultHandler built with this activity
                        // and 26; this listener does nothing further with it.
                        new ApiRequest(new ResultHandler(postActivity, 26), body).execute();
                    } else {
                        Toast.makeText(postActivity, postActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
