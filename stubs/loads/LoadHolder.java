package loads;

import java.io.IOException;

/** Stand-in for a media3 load owner: tells its listener of a failed load and marks a finished one. */
public class LoadHolder {
    public Listener listener;
    public boolean loaded;

    public void onLoaded() {
        loaded = true;
    }

    /** Told when a load fails. */
    public interface Listener {
        void onError(IOException exception);
    }
}
