package j6;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

/** Stand-in for Glide's asset fetcher factory: o makes a fetcher for one asset path. */
public interface a_2 {
    d_2 o(AssetManager assets, String path);
}
