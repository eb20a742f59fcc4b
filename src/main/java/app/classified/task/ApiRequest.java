/*
 * Runs one server call as an AsyncTaskBase. onPreExecute tells the callback that the call has
 * started, and doInBackground posts the body and sorts the reply's rows. onPostExecute then
 * delivers the rows first and the status second.
 */
package app.classified.task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiClient;
import app.listener.LoadListener;
import callback.ApiResultCallback;
import executor.AsyncTaskBase;
import okhttp3.MultipartBody;

/**
 * Posts one request and passes its outcome to the callback: "1" when the reply was read ("0" on
 * any failure), with the status row's success and MSG (the last such row wins). The data rows
 * (JSONObject), and a status row that carries more than success and MSG, first go to a callback
 * that is also a LoadListener.
 */
public final class ApiRequest extends AsyncTaskBase {
    public final ApiResultCallback callback;
    public final MultipartBody body;
    /**
     * These stay "0" and "" when the reply has no status row.
     */
    public String success = "0";
    public String message = "";
    public final ArrayList<JSONObject> rows = new ArrayList<>();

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
            // A reply that is not JSON, lacks the LANTEVIK_APP array or has a status row without
            // MSG throws, and the call ends as "0".
            JSONArray reply = new JSONObject(ApiClient.send(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < reply.length(); i++) {
                JSONObject row = reply.getJSONObject(i);
                if (row.has("success")) {
                    success = row.getString("success");
                    message = row.getString("MSG");
                }
                // A status row with extra keys, such as success, MSG and user_id (three keys), is
                // kept as data too.
                if (!row.has("success") || row.length() > 2) {
                    rows.add(row);
                }
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Rows go first so the listener has the data before onResponse; rows read before a failure
        // are still passed, with result "0".
        if (callback instanceof LoadListener && !rows.isEmpty()) {
            ((LoadListener) callback).onListLoaded((String) result, rows);
        }
        // A reply of one row {"success":"1","MSG":"Done"} gives onResponse("1", "1", "Done") and
        // no onListLoaded call.
        callback.onResponse((String) result, success, message);
    }
}
