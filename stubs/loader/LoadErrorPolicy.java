package loader;

import loading.LoadErrorAction;

/** Stand-in for media3's Loader actions: ERROR_ACTION stops the load with its error. */
public final class LoadErrorPolicy {
    public static final LoadErrorAction ERROR_ACTION = new LoadErrorAction();
}
