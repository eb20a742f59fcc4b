package yads;

import android.os.Bundle;

/** Stand-in for a Yandex Mobile Ads internal: an object restored from a Bundle (it keeps nothing). */
public final class BundleSnapshot implements BundleObject {
    public static BundleSnapshot fromBundle(Bundle bundle) {
        return new BundleSnapshot();
    }
}
