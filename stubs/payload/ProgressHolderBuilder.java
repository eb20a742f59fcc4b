package payload;

/** Stand-in for Gson's GsonBuilder (renamed): b() sets an option the JSON text does not depend on; a() makes the ProgressHolder. */
public final class ProgressHolderBuilder {
    public void b() {
    }

    public ProgressHolder a() {
        return new ProgressHolder();
    }
}
