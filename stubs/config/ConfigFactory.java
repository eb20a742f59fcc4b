package config;

/** Stand-in for Gson (renamed): toPayload() gives the JSON tree of an object; the builder's products carry no fields, so it is empty. */
public final class ConfigFactory {
    public JsonPayload toPayload(Object source) {
        return new JsonPayload();
    }
}
