package prefs;

/** Stand-in for a generated dependency-injection provider over the preference store. */
public final class PrefProvider {
    public PrefProvider(PreferenceStore store, int kind) {
    }
}
