package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for AppLovin's ImageViewUtils: puts a bitmap into an image view. */
public class ImageViewUtils {

    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
