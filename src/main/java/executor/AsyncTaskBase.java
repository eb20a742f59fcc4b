/*
 * Adapts TaskExecutor's typed background hook to a method with no arguments: the final override
 * forwards to the abstract doInBackground, so subclasses implement only that.
 */
package executor;

import androidx.nemosofts.TaskExecutor;

/**
 * Base of the app's server tasks: doInBackground runs on a worker thread and its status string
 * goes to onPostExecute on the main thread.
 */
public abstract class AsyncTaskBase extends TaskExecutor<Void, Void, Object> {
    public AsyncTaskBase(int unused) {
    }

    public abstract String doInBackground();

    @Override
    public final Object doInBackground(Void unused) {
        return doInBackground();
    }
}
