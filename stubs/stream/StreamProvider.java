package stream;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in for an SDK source that opens its data as a FileChannel. */
public interface StreamProvider {
    FileChannel d() throws IOException;
}
