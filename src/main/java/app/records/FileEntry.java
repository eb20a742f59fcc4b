/*
 * Mutable, serializable holder of a key, a value and a file. Neither constructor sets file, so it
 * starts as null.
 */
package app.records;

import java.io.File;
import java.io.Serializable;

public final class FileEntry implements Serializable {
    public FileEntry(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public FileEntry() {
    }

    public String key;
    public String value;
    public File file;
}
