/*
 * Resolves a picked image's Uri to a readable file path: a file Uri passes straight through, and
 * any other Uri is streamed into a new file in the app cache.
 */
package util;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked image's Uri into a file path the upload can read. */
public final class UriPaths {
    /**
     * A file Uri gives its own path; a content Uri is copied into the app's cache, and that copy's
     * path is returned ("" when it cannot be read).
     */
    public static String getRealPath(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The millisecond timestamp gives each pick its own cache file, so an earlier copy an
        // upload may still read is not overwritten; nothing here deletes the copies.
        File copy = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            in.transferTo(out);
            return copy.getPath();
        } catch (IOException e) {
            // Callers get "" rather than an exception when the stream cannot be opened, read or
            // written.
            return "";
        }
    }
}
