package clipdata;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import app.content.ContentPayload;

/** Stand-in for androidx InputContentInfoCompat's API 25 implementation over InputContentInfo. */
public final class ClipDataCompat implements ContentPayload {
    public final InputContentInfo info;

    public ClipDataCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object unwrap() {
        return info;
    }

    /**
     * Unlike androidx's API 25 implementation, has no releasePermission forwarding to
     * InputContentInfo.
     */
    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
