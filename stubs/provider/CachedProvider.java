package provider;

/** Stand-in for a dependency-injection provider that caches its value. */
public final class CachedProvider {
}
