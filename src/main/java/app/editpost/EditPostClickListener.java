/*
 * Handles every click on the edit-post screen, mirroring the add-post listener: close the screen,
 * open the thumbnail picker, open the gallery picker, or validate and submit. Submission reads the
 * inputs and the categoryId, subCategoryId, districtId, postId, condition and image fields on
 * EditPostActivity. It sends them as an "edit_product" multipart body through ApiRequest, and
 * EditPostUploadCallback handles the response. Unlike adding, a new main image is not required.
 */
package app.editpost;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.nemosofts.utils.NetworkUtils;

import app.classified.task.ApiRequest;

import java.io.File;

import lantevik.classified.R;
import lantevik.classified.activity.post.EditPostActivity;

import okhttp3.MultipartBody;

public final class EditPostClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen, 1 opens the thumbnail picker, 2 and 3 both call openImagePicker, and
     * any other value submits.
     */
    public final int mode;
    public final EditPostActivity activity;

    public EditPostClickListener(EditPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent selectImageIntent;
        switch (this.mode) {
            case 0: {
                EditPostActivity postActivity = this.activity;
                postActivity.finish();
                return;
            }
            case 1: {
                EditPostActivity postActivity = this.activity;
                ActivityResultLauncher<Intent> launcher = postActivity.thumbnailPickerLauncher;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    selectImageIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    selectImageIntent = Intent.createChooser(intent, postActivity.getString(R.string.select_image));
                }
                // The chosen image is delivered to the callback registered for
                // thumbnailPickerLauncher on the activity.
                launcher.launch(selectImageIntent);
                return;
            }
            case 2: {
                EditPostActivity postActivity = this.activity;
                postActivity.openImagePicker();
                return;
            }
            case 3: {
                EditPostActivity postActivity = this.activity;
                postActivity.openImagePicker();
                return;
            }
            default: {
                EditPostActivity postActivity = this.activity;
                boolean validPost;
                // Title, price and mobile number are trimmed before the empty check.
                if (postActivity.titleInput.getText().toString().trim().isEmpty()) {
                    postActivity.titleInput.setError(postActivity.getResources().getString(R.string.what_are_you_selling));
                    postActivity.titleInput.requestFocus();
                    validPost = false;
                } else if (postActivity.priceInput.getText().toString().trim().isEmpty()) {
                    postActivity.priceInput.setError(postActivity.getResources().getString(R.string.enter_your_post_price));
                    postActivity.priceInput.requestFocus();
                    validPost = false;
                } else if (postActivity.userMobileInput.getText().toString().trim().isEmpty()) {
                    postActivity.userMobileInput.setError(postActivity.getResources().getString(R.string.err_phone));
                    postActivity.userMobileInput.requestFocus();
                    validPost = false;
                } else if (postActivity.categoryId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_cat), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else if (postActivity.subCategoryId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_sub_cat), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else if (postActivity.districtId.isEmpty()) {
                    Toast.makeText(postActivity, postActivity.getResources().getString(R.string.select_1_districts), Toast.LENGTH_SHORT).show();
                    validPost = false;
                } else {
                    // There is no main-image check here, so an empty mainImagePath still passes
                    // validation.
                    validPost = true;
                }

                if (validPost) {
                    // When offline, only a toast is shown; nothing is built or sent.
                    if (NetworkUtils.isConnected(postActivity)) {
                        MultipartBody body;
                        // An empty mainImagePath sends null in the image slot; otherwise the path
                        // is wrapped in a File.
                        if (postActivity.mainImagePath.isEmpty()) {
                            body = postActivity.requestHelper.buildRequest("edit_product", 0,
                                    postActivity.subCategoryId, postActivity.categoryId, postActivity.districtId,
                                    postActivity.titleInput.getText().toString(), postActivity.preferenceHelper.getUserId(), postActivity.priceInput.getText().toString(),
                                    postActivity.descriptionInput.getText().toString(), postActivity.userMobileInput.getText().toString(),
                                    postActivity.userWorkMobileInput.getText().toString(), "", postActivity.postId, postActivity.condition, null, postActivity.galleryImages);
                        } else {
                            // postId fills the slot that the add flow leaves as "", and condition
                            // fills the one it gives to selectedTypeId. Text fields are sent as
                            // typed, untrimmed.
                            body = postActivity.requestHelper.buildRequest("edit_product", 0,
                                    postActivity.subCategoryId, postActivity.categoryId, postActivity.districtId,
                                    postActivity.titleInput.getText().toString(), postActivity.preferenceHelper.getUserId(), postActivity.priceInput.getText().toString(),
                                    postActivity.descriptionInput.getText().toString(), postActivity.userMobileInput.getText().toString(),
                                    postActivity.userWorkMobileInput.getText().toString(), "", postActivity.postId, postActivity.condition, new File(postActivity.mainImagePath), postActivity.galleryImages);
                        }
                        // EditPostUploadCallback with mode 0 receives the response; this listener
                        // does nothing further with it.
                        new ApiRequest(new EditPostUploadCallback(postActivity, 0), body).execute();
                    } else {
                        Toast.makeText(postActivity, postActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
