package yads;

import java.util.Map;

/** Stand-in for a Yandex Mobile Ads internal: filters out empty names and null values. */
public final class rd0 {
    public static boolean a(String name) {
        return !name.isEmpty();
    }
    public static boolean a(Map.Entry entry) {
        return entry.getValue() != null;
    }
}
