package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.UncaughtPolicy;
import coroutine.ExceptionHandler;

import context.CoroutineContext;
import context.ExceptionHandlerElement;

/**
 * An exception handler that forwards exceptions to the thread's uncaught exception
 * pre-handler. The pre-handler getter is looked up on {@link Thread} by reflection,
 * and this is only done on API levels 26 and 27.
 */
public final class UncaughtPreHandler extends ExceptionHandlerElement implements ExceptionHandler {

    // Holds this instance until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    /**
     * Instantiates a new {@code UncaughtPreHandler}.
     */
    public UncaughtPreHandler() {
        super(UncaughtPolicy.INSTANCE);
    }

    /**
     * Handles an exception by passing it to the thread's uncaught exception pre-handler,
     * if the API level is 26 or 27 and such a pre-handler is found.
     *
     * @param context The {@link CoroutineContext} in which the exception occurred.
     * @param exception The {@link Throwable} that was not caught.
     * @throws IllegalAccessException If the method cannot be accessed.
     * @throws InvocationTargetException If the invoked method throws an exception.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Only API levels 26 and 27 are handled. On any other level the exception is dropped here
        // and not forwarded.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) {
            Object preHandler = _preHandler;
            Method method;

            // The instance itself means the lookup has not run yet. A stored null means it ran and
            // found nothing, so reflection is not repeated.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The getter is later invoked with a null receiver, so only a public static
                    // method is usable.
                    boolean isPublicStatic = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                    if (!isPublicStatic) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    // Any lookup failure, including a missing method, caches null so later calls
                    // skip straight to doing nothing.
                    method = null;
                }
                _preHandler = method;
            }

            Object handler = method != null ? method.invoke(null) : null;
            // A null result or an object that is not a handler means no pre-handler is set, and
            // nothing is forwarded.
            Thread.UncaughtExceptionHandler threadHandler = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;

            if (threadHandler != null) {
                threadHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
