package yads;

import android.os.Bundle;

/** Stand-in for a Yandex Mobile Ads internal: an object restored from a Bundle (it keeps nothing). */
public final class BundleEntry implements BundleObject {
    public static BundleEntry fromBundle(Bundle bundle) {
        return new BundleEntry();
    }
}
