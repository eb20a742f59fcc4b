/*
 * Takes image picker results for EditPostActivity and stores them on it. Mode 0 sets the main
 * image path and preview; any other mode adds the picked file to both gallery lists and refreshes
 * the gallery view. Results whose result.b is not Activity.RESULT_OK or whose result.c Intent is
 * null are ignored. Paths come from UriPaths.getRealPath and are what EditPostClickListener sends
 * on submit.
 */
package app.editpost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import app.records.FileEntry;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import lantevik.classified.activity.post.EditPostActivity;

import util.UriPaths;

public final class EditPostImageResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the main-image branch; any other value adds to the gallery.
     */
    public final int mode;
    public final EditPostActivity activity;

    public EditPostImageResultCallback(EditPostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        g.a_2 result;
        switch (this.mode) {
            case 0: {
                EditPostActivity postActivity = this.activity;
                result = (g.a_2) obj;
                if (result.b == Activity.RESULT_OK) {
                    Intent data = result.c;
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        // A null path becomes "", which the submit click turns into a null image
                        // in the request. Unlike the add flow, no toast is shown here.
                        postActivity.mainImagePath = Objects.toString(UriPaths.getRealPath(postActivity, selectedImageUri), "");
                        // The preview is decoded straight from the Uri. A failure is only logged,
                        // and mainImagePath keeps the resolved path.
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(postActivity.getContentResolver(), selectedImageUri);
                            postActivity.itemImageView.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Log.e("EditPostActivity", "pickImageLauncher: " + e.getMessage());
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                EditPostActivity postActivity = this.activity;
                result = (g.a_2) obj;
                if (result.b == Activity.RESULT_OK) {
                    Intent data = result.c;
                    if (data != null) {
                        String realPathFromURI = UriPaths.getRealPath(postActivity, data.getData());
                        // Each pick grows galleryImages and galleryItems by one entry each, both
                        // holding the same File, so a delete can find it by ==.
                        File file = new File(realPathFromURI);
                        postActivity.galleryImages.add(file);
                        FileEntry entry = new FileEntry();
                        entry.file = file;
                        postActivity.galleryItems.add(entry);
                        RecyclerView.Adapter adapter = postActivity.uploadAdapter;
                        if (adapter == null) {
                            // The adapter is built on the first gallery pick from postItem.id,
                            // galleryItems and galleryImages; later picks only call
                            // notifyDataSetChanged.
                            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(postActivity, postActivity.postItem.id, postActivity.galleryItems, postActivity.galleryImages);
                            postActivity.uploadAdapter = multiTypeAdapter;
                            postActivity.galleryRecyclerView.setAdapter(multiTypeAdapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Hides the upload placeholder once the gallery has an entry.
                        postActivity.uploadImageView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
