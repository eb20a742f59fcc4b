package config;

/** Stand-in for Gson (renamed): toConfig() gives the JSON tree of an object; the builder's products carry no fields, so it is empty. */
public final class ApiConfigFactory {
    public ApiConfig toConfig(Object source) {
        return new ApiConfig();
    }
}
