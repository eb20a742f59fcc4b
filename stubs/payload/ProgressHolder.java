package payload;

/** Stand-in for Gson (renamed): c() gives the JSON tree of an object; the builder's products carry no fields, so it is empty. */
public final class ProgressHolder {
    public RequestParams c(Object source) {
        return new RequestParams();
    }
}
