package jb;

import java.util.LinkedHashMap;

/** Stand-in for Gson's LinkedTreeMap: a map that keeps insertion order (the flag, allowing null values, is not checked). */
public final class n_2<K, V> extends LinkedHashMap<K, V> {
    public n_2(boolean allowNullValues) {
    }
}
