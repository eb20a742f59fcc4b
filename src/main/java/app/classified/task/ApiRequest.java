package app.classified.task;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiClient;
import callback.ApiResultCallback;
import executor.AsyncTaskBase;
import okhttp3.MultipartBody;

/**
 * Posts one request and passes its outcome to the callback: "1" when the reply was read ("0" on
 * any failure), with the status row's success and MSG (the last such row wins).
 */
public final class ApiRequest extends AsyncTaskBase {
    public final ApiResultCallback callback;
    public final MultipartBody body;
    public String success = "0";
    public String message = "";

    public ApiRequest(ApiResultCallback callback, MultipartBody body) {
        super(0);
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void onPreExecute() {
        callback.onStart();
    }

    @Override
    public String doInBackground() {
        try {
            JSONArray rows = new JSONObject(ApiClient.send(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.has("success")) {
                    success = row.getString("success");
                    message = row.getString("MSG");
                }
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public void onPostExecute(Object result) {
        callback.onResponse((String) result, success, message);
    }
}
