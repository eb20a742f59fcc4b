package config;

/** Stand-in for Gson's GsonBuilder (renamed): configure() sets an option the JSON text does not depend on; build() makes the ApiConfigFactory. */
public final class ApiConfigBuilder {
    public void configure() {
    }

    public ApiConfigFactory build() {
        return new ApiConfigFactory();
    }
}
