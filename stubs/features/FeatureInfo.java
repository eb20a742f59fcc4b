package features;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.webkit WebViewFeatureInternal: no WebView feature is registered here. */
public final class FeatureInfo {
    public static final Set<FeatureInfo> registered = new HashSet<>();
    public final String name;

    public FeatureInfo(String name) {
        this.name = name;
    }

    /**
     * Always false here, unlike androidx.webkit, which checks the device.
     */
    public boolean isPlatformSupported() {
        return false;
    }

    public boolean isLibrarySupported() {
        return false;
    }
}
