/*
 * A single-method callback interface, so implementations can be written as lambdas.
 */
package notification;

public interface ForegroundListener {
    public void onForeground();
}
