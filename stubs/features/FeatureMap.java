package features;

/** Stand-in for androidx.webkit's feature map. */
public final class FeatureMap {
}
