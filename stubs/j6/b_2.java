package j6;

import android.content.res.AssetManager;
import android.content.res.Resources;

/** Stand-in for Glide's asset and resource loaders. */
public final class b_2 implements s_2 {
    public b_2(int kind, AssetManager assets, a_2 fetchers) {
    }

    public b_2(Resources resources, s_2 uriLoader) {
    }
}
