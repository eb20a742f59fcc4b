package app.handler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

public abstract class AsyncHandlers {
    private static volatile Choreographer choreographer;

    static {
        Object obj;
        try {
            // A creation failure is wrapped in a Result.Failure, so class initialization does not
            // fail with it.
            obj = new HandlerHolder(false, createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            obj = new Result.Failure(e);
        }

        HandlerHolder main = (HandlerHolder) (obj instanceof Result.Failure ? null : obj);
    }

    // Creates an asynchronous handler for the looper; falls back to a plain handler
    // when the asynchronous constructor is missing.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // From API 28 the static createAsync factory exists and is called by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            }
            Constructor<Handler> constructor;
            try {
                // Before API 28, a hidden constructor takes an async flag. The value true lets
                // messages pass synchronization barriers.
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, true);
        } catch (Throwable thrown) {
            // Reflection failures leave as unchecked throws to the caller, for example the static
            // initializer above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        //noinspection unchecked
        throw (T) thrown;
    }
}
