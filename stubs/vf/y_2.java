package vf;

/** Stand-in for Picasso under its shrunk names: d() gives the loader, e(url) starts a request. */
public final class y_2 {
    public static y_2 d() {
        // New per call, unlike Picasso's singleton.
        return new y_2();
    }

    public e0_2 e(String uri) {
        return new e0_2(uri);
    }
}
