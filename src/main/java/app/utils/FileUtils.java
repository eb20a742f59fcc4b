/*
 * Deletes a file tree depth first, using only java.io.File.
 */
package app.utils;

import java.io.File;

/** File helpers for clearing the caches. */
public final class FileUtils {
    /** Deletes a file, or a folder with all it holds; true when it is gone. */
    public static boolean deleteDir(File dir) {
        // listFiles returns null for a plain file or an unreadable folder, so the loop is skipped;
        // children go first because delete fails on a non-empty folder.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
