package features;

/** Stand-in for androidx.webkit's feature registry. */
public final class FeatureRegistry {
    public static final FeatureMap featureMap = new FeatureMap();
}
