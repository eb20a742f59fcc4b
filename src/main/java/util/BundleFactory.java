/*
 * Builds a new Bundle holding exactly one string entry under the given key.
 */
package util;

import android.os.Bundle;

/** Small Bundle builder. */
public final class BundleFactory {
    /** A Bundle holding one string. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
