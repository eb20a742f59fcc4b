package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Stand-in for Glide's asset fetcher: opens nothing until asked, and nothing asks here. */
public final class j_2 implements d_2 {
    public j_2(AssetManager assets, String path, int kind) {
    }
}
