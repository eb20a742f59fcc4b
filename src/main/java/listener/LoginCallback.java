/*
 * A login or registration task calls onStart before its request and onLoginResult afterwards.
 * Every value arrives as a String, including flags such as success and otpStatus.
 */
package listener;

/**
 * Told when a login or registration starts and how it ended, with the user's details when the
 * server accepted it.
 */
public interface LoginCallback {
    void onStart();

    void onLoginResult(String result, String success, String message, String userId, String userName,
                       String gender, String phone, String profileImage, String otpStatus, String member,
                       String registeredOn);
}
