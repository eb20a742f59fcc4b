package loader;

/** Stand-in for media3's Loader.Loadable (one load). */
public class LoadDataSpec {
}
