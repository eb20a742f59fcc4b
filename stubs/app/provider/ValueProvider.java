package app.provider;

/** Stand-in for Firebase's Provider. */
public interface ValueProvider {
    Object get();
}
