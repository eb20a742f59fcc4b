package okhttp3;

/** Stand-in for okhttp's ResponseBody: the reply text; i() returns it. */
public final class ResponseBody {
    final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public String i() {
        return text;
    }
}
