package api;

/** Stand-in for the androidx compat-helper marker interface AndroidCompat implements. */
public interface CompatApi {
}
