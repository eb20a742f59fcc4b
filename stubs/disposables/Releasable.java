package disposables;

/** Stand-in for RxJava's Disposable. */
public interface Releasable {
    void dispose();
}
