package app.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Stand-in for androidx ContentInfoCompat's pre-31 builder: collects the fields, then builds the content info. */
public final class LegacyContentBuilder implements u0.c_2 {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void b(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void c(int source) {
        this.source = source;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public u0.f_2 build() {
        // This needs API 31 for ContentInfo; androidx's pre-31 builder doesn't use ContentInfo.
        return new u0.f_2(new r4.c_2(new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build()));
    }
}
