package provider;

/** Stand-in for the dependency-injection helper that makes a provider cache its value. */
public final class Providers {
    public static CachedProvider cached(Object provider) {
        return new CachedProvider();
    }
}
