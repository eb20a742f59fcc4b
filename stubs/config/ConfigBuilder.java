package config;

/** Stand-in for Gson's GsonBuilder (renamed): applyDefaults() sets an option the JSON text does not depend on; create() makes the ConfigFactory. */
public final class ConfigBuilder {
    public void applyDefaults() {
    }

    public ConfigFactory create() {
        return new ConfigFactory();
    }
}
