package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for androidx ContentInfoCompat.Compat (the values of a content info). */
public interface ValueHolder {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getSource2();

    int getFlags2();
}
