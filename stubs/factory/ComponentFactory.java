package factory;

import prefs.PrefProvider;
import provider.CachedProvider;

/** Stand-in for a generated dependency-injection factory. */
public final class ComponentFactory {
    public ComponentFactory(CachedProvider primary, CachedProvider secondary, PrefProvider direct, int kind) {
    }
}
