package r4;

import android.view.ContentInfo;

/** Stand-in for androidx ContentInfoCompat's API 31 implementation: a = the platform ContentInfo. */
public final class c_2 {
    public final ContentInfo a;

    public c_2(ContentInfo info) {
        this.a = info;
    }
}
