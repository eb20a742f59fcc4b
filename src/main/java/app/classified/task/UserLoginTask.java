/*
 * Sends a login request body to the API, parses the JSON reply into public fields and reports them
 * to a LoginCallback. doInBackground fills the shared fields, and onPostExecute reads them back
 * and passes them with its return code to the callback. onPreExecute only tells the callback that
 * work is starting.
 */
package app.classified.task;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import listener.LoginCallback;
import api.ApiClient;
import executor.AsyncTaskBase;

public final class UserLoginTask extends AsyncTaskBase {

    public final LoginCallback callback;
    public final MultipartBody body;

    /**
     * If the reply has no entries, these defaults are what the callback receives.
     */
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String gender = "";
    public String profileImg = "";
    public String phone = "";
    public String otpStatus = "0";
    public String member = "";
    public String registeredOn = "";

    public UserLoginTask(LoginCallback callback, MultipartBody body) {
        super(0);
        this.callback = callback;
        this.body = body;
    }

    @Override
    public final String doInBackground() {
        try {
            String result = ApiClient.send(body);
            JSONObject obj = new JSONObject(result);
            JSONArray array = obj.getJSONArray("LANTEVIK_APP");

            // Each entry overwrites the fields, so the last entry wins, though user details from
            // an earlier successful entry remain if a later one fails.
            for (int i = 0; i < array.length(); i++) {

                JSONObject entry = array.getJSONObject(i);
                success = entry.getString("success");

                // User details are read only on success "1"; a missing key throws and makes the
                // whole result "0".
                if (success.equals("1")) {
                    userId = entry.getString("user_id");
                    userName = entry.getString("user_name");
                    phone = entry.getString("user_phone");
                    gender = entry.getString("user_gender");
                    profileImg = entry.getString("profile_img");
                    otpStatus = entry.getString("otp_status");
                    member = entry.getString("member");
                    registeredOn = entry.getString("registered_on");
                }

                message = entry.getString("MSG");
            }
            // "1" means the reply was fetched and parsed, not that login succeeded; that outcome
            // is in success.
            return "1";
        } catch (Exception e) {
            // Any request or parsing failure is reported as "0"
            return "0";
        }
    }

    @Override
    public final void onPostExecute(Object resultObject) {
        // The cast relies on doInBackground returning a String.
        String result = (String) resultObject;
        callback.onLoginResult(result, success, message, userId, userName,
                gender, phone, profileImg, otpStatus, member, registeredOn);
    }

    @Override
    public final void onPreExecute() {
        callback.onStart();
    }
}
