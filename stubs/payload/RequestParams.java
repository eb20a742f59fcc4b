package payload;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Gson's JsonObject (renamed), on org.json: a() sets a text property; toString() is the JSON. */
public final class RequestParams extends JSONObject {
    public void a(String name, String value) throws JSONException {
        // A null value removes the key here, while Gson's addProperty stores JSON null.
        put(name, value);
    }
}
