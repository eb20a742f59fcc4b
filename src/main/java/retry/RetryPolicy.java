/*
 * Immutable holder of one retry limit; the constructor stores the value without any check.
 */
package retry;

/**
 * How many times an app-open ad may be tried again.
 */
public final class RetryPolicy {
    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
