package loading;

/** Stand-in for media3's Loader.LoadErrorAction (what to do after a failed load). */
public final class LoadErrorAction {
}
