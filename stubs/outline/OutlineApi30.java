package outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Stand-in for androidx's API 30 outline helper: setPath. */
public final class OutlineApi30 {
    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
