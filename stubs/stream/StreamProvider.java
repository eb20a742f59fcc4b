package stream;

import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in for an SDK data source: opens its data as a FileChannel, or queries and closes its content provider. */
public interface StreamProvider {
    FileChannel d() throws IOException;

    void close();

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
