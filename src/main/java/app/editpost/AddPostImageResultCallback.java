/*
 * Turns an image picker result into a file path on AddPostActivity. It either replaces the main
 * image and shows a preview, or adds a gallery file and refreshes the gallery list. Both modes
 * ignore a result whose result.b is not Activity.RESULT_OK or whose result.c Intent is null, and
 * both resolve the Uri with UriPaths.getRealPath. The paths stored here are what
 * AddPostClickListener later sends.
 */
package app.editpost;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PostImageUploadAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import lantevik.classified.R;
import lantevik.classified.activity.post.AddPostActivity;

import util.UriPaths;

/**
 * Handles picker results for AddPostActivity. Mode 0 stores the single main image in
 * mainImagePath; any other mode appends to the gallery.
 */
public final class AddPostImageResultCallback implements ActivityResultCallback {
    public final int mode;
    public final AddPostActivity activity;

    public AddPostImageResultCallback(AddPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        g.a_2 result;
        switch (this.mode) {
            case 0: {
                AddPostActivity postActivity = this.activity;
                result = (g.a_2) obj;
                if (result.b == Activity.RESULT_OK) {
                    Intent data = result.c;
                    if (data != null) {
                        Uri imageUri = data.getData();
                        // Objects.toString maps a null path to "", so mainImagePath is never null.
                        // An unresolved pick therefore also wipes the main image path chosen
                        // before it.
                        postActivity.mainImagePath = Objects.toString(UriPaths.getRealPath(postActivity, imageUri), "");
                        if (!postActivity.mainImagePath.isEmpty()) {
                            try {
                                // The preview is decoded from the Uri rather than the path. An
                                // IOException is only logged, and mainImagePath keeps the resolved
                                // path, so submission still uploads that file.
                                postActivity.itemImageView.setImageBitmap(MediaStore.Images.Media.getBitmap(postActivity.getContentResolver(), imageUri));
                                return;
                            } catch (IOException e) {
                                Log.e("AddPostActivity", "pickImageLauncher: " + e.getMessage());
                                return;
                            }
                        }
                        // Reached only when the path resolved to ""; no preview is set.
                        Toast.makeText(postActivity, postActivity.getString(R.string.err_unable_to_load_image), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AddPostActivity postActivity = this.activity;
                result = (g.a_2) obj;
                if (result.b == Activity.RESULT_OK) {
                    Intent data = result.c;
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        String realPathFromURI = UriPaths.getRealPath(postActivity, selectedImageUri);
                        // A null or empty path adds nothing and shows the same toast as the
                        // main-image branch.
                        if (realPathFromURI != null && !realPathFromURI.isEmpty()) {
                            postActivity.galleryImages.add(new File(realPathFromURI));
                            RecyclerView.Adapter adapter = postActivity.uploadAdapter;
                            // The adapter is created on the first added image, over the activity's
                            // galleryImages list; later picks only call notifyDataSetChanged.
                            if (adapter == null) {
                                PostImageUploadAdapter postImageUploadAdapter = new PostImageUploadAdapter(postActivity.galleryImages, 0);
                                postActivity.uploadAdapter = postImageUploadAdapter;
                                postActivity.galleryRecyclerView.setAdapter(postImageUploadAdapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            // Hides the upload placeholder view once a gallery image is added.
                            postActivity.uploadImageView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        Toast.makeText(postActivity, postActivity.getString(R.string.err_unable_to_load_image), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
