package com.squareup.picasso;

/** Stand-in for Picasso's Callback: told whether an image reached its view. */
public interface ProgressListener {
    void onSuccess();

    void onError();
}
