package androidx.activity.result;

/** Stand-in for androidx ActivityResultCallback. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
