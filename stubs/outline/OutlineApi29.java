package outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Stand-in for androidx's pre-30 outline helper: setConvexPath. */
public final class OutlineApi29 {
    public static void setPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
