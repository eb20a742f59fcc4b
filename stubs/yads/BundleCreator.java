package yads;

import android.os.Bundle;

/** Stand-in for a Yandex Mobile Ads internal: makes an object back from a Bundle. */
public interface BundleCreator {
    BundleObject fromBundle(Bundle bundle);
}
