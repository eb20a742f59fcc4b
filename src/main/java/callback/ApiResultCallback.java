/*
 * Lets a screen react to one server action: onStart fires before the request, and onResponse
 * delivers its outcome once the reply is handled.
 */
package callback;

/**
 * Told when a single-action request starts and how it ended: result "1" when the reply was read
 * ("0" on failure), the server's success status and its message.
 */
public interface ApiResultCallback {
    void onStart();

    void onResponse(String result, String success, String message);
}
