package errorstate;

import exceptions.CombinedException;

/** Stand-in for RxJava's ExceptionHelper: adds errors to an ErrorHolder until it is terminated. */
public final class ErrorHolders {
    static final Throwable TERMINATED = new Throwable("No further exceptions");

    public static boolean tryAdd(ErrorHolder holder, Throwable t) {
        while (true) {
            Throwable current = holder.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update = current == null ? t : new CombinedException(current, t);
            if (holder.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static Throwable terminate(ErrorHolder holder) {
        Throwable current = holder.getAndSet(TERMINATED);
        return current == TERMINATED ? null : current;
    }
}
