package config;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Gson's JsonObject (renamed), on org.json: addProperty() sets a text property; toString() is the JSON. */
public final class JsonPayload extends JSONObject {
    /**
     * A null value removes the key here, while Gson keeps a JSON null.
     */
    public void addProperty(String name, String value) throws JSONException {
        put(name, value);
    }
}
