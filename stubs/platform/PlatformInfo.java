package platform;

import android.os.Build;

/** Stand-in for Kotlin's platform implementation check: the Android API level the code runs on. */
public final class PlatformInfo {
    public static final Integer apiLevel = Build.VERSION.SDK_INT;
}
