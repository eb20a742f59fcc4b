package yads;

import android.os.Bundle;

/** Stand-in for a Yandex Mobile Ads internal: an object restored from a Bundle (it keeps nothing). */
public final class BundleState implements BundleObject {
    public static BundleState fromBundle(Bundle bundle) {
        return new BundleState();
    }
}
