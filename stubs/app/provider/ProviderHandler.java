package app.provider;

/** Stand-in for Firebase's Deferred handler: called with the provider once it is available. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
