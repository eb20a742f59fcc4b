package com.squareup.picasso;

import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Picasso: loads file and http images into image views, fetching and decoding them on background threads. */
public final class ImageLoader {
    static final ImageLoader INSTANCE = new ImageLoader();

    final ExecutorService executor = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "ImageLoader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request for each view, so that a recycled view shows only its newest image. */
    final Map<ImageView, ImageLoadRequest> targets = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public ImageLoadRequest load(String uri) {
        return new ImageLoadRequest(this, uri);
    }
}
