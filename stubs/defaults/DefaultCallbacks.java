package defaults;

import actions.CompletionAction;
import errorhandling.ErrorHooks;
import functions.Function;

/** Stand-in for RxJava's Functions defaults: an empty action and an error consumer that reports to ErrorHooks. */
public final class DefaultCallbacks {
    public static final CompletionAction EMPTY_ACTION = new CompletionAction() {
    };

    public static final Function ON_ERROR = error -> ErrorHooks.report((Throwable) error);
}
