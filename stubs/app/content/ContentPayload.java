package app.content;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx InputContentInfoCompat's implementation interface. */
public interface ContentPayload {
    Uri getUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    /**
     * Unlike androidx, declares no releasePermission.
     */
    void requestPermission();
}
