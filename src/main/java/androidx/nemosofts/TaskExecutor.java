/*
 * Each call to execute() starts a new thread, so calling it twice runs the work twice.
 * doInBackground always receives null as its parameter, and Q is never used.
 */
package androidx.nemosofts;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs doInBackground on a worker thread: onPreExecute runs before it on the calling thread and
 * onPostExecute after it on the main thread, with its result.
 */
public abstract class TaskExecutor<P, Q, R> {
    public abstract R doInBackground(P params);

    public void onPreExecute() {
    }

    public void onPostExecute(R result) {
    }

    public void execute() {
        onPreExecute();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // An exception thrown here ends the worker thread, and onPostExecute is then not
            // called.
            R result = doInBackground(null);
            main.post(() -> onPostExecute(result));
        }).start();
    }
}
