package loader;

import java.io.IOException;

import loading.LoadErrorAction;

/** Stand-in for media3's Loader.Callback: told when a load completes, is cancelled or fails. */
public interface LoadErrorHandler {
    LoadErrorAction onLoadError(LoadDataSpec dataSpec, IOException exception, int errorCount);

    void onLoadCanceled(LoadDataSpec dataSpec, long elapsedMs, long durationMs, boolean released);

    void onLoadCompleted(LoadDataSpec dataSpec, long elapsedMs, long durationMs);
}
