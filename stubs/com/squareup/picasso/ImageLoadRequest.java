package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for Picasso's RequestCreator: into() shows the placeholder at once, then the decoded image, or the error
 * drawable when the image cannot be fetched or decoded.
 */
public final class ImageLoadRequest {
    /** The size to scale to, set with options.resize(width, height); unset keeps the image's own size. */
    public final Options options = new Options();

    final ImageLoader loader;
    final String uri;
    int placeholder;
    int error;
    boolean centerCrop;

    ImageLoadRequest(ImageLoader loader, String uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public void centerCrop() {
        centerCrop = true;
    }

    public void placeholder(int resId) {
        placeholder = resId;
    }

    public void error(int resId) {
        error = resId;
    }

    /**
     * Unlike Picasso, this has no main-thread check and no memory cache, so every call fetches and
     * decodes the image again.
     */
    public void into(ImageView view, ProgressListener callback) {
        view.setImageResource(placeholder);
        loader.targets.put(view, this);
        loader.executor.execute(() -> {
            Bitmap bitmap = fetch();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loader.targets.get(view) != this) {
                    return;
                }
                loader.targets.remove(view);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                    if (callback != null) callback.onSuccess();
                } else {
                    if (error != 0) view.setImageResource(error);
                    if (callback != null) callback.onError();
                }
            });
        });
    }

    /** Reads and decodes the image (a file:// or http(s) URL), scaled to the requested size; null when it cannot be had. */
    Bitmap fetch() {
        try {
            URLConnection connection = new URL(uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            int width = options.width;
            int height = options.height;
            // With width 0 no scaling is done. A positive width with height 0 makes
            // createScaledBitmap throw, so the load fails, where Picasso keeps the aspect ratio.
            // centerCrop without resize is ignored here, while Picasso throws.
            if (bitmap == null || width == 0) {
                return bitmap;
            }
            if (centerCrop) {
                // Keep the middle of the image, cut to the target's aspect ratio.
                float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                int cropWidth = Math.round(width / scale);
                int cropHeight = Math.round(height / scale);
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
            return null;
        }
    }

    /** The target size of a request. */
    public static final class Options {
        int width;
        int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
