package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in for Cronet's file channel provider for uploads. */
public interface c_2 {
    FileChannel d() throws IOException;
}
