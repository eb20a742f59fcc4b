package holders;

import android.content.ClipDescription;
import android.net.Uri;

import app.content.ContentPayload;

/** Stand-in for androidx InputContentInfoCompat's base implementation: plain values, no permission to request. */
public final class CallbackHolder implements ContentPayload {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public CallbackHolder(Uri uri, ClipDescription description, Uri linkUri, int kind) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public Object unwrap() {
        return null;
    }

    @Override
    public void requestPermission() {
    }
}
