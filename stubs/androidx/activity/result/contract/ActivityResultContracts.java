package androidx.activity.result.contract;

import android.content.Intent;

/** Stand-in for androidx ActivityResultContracts: the two contracts the app registers. */
public final class ActivityResultContracts {

    /** Starts an intent; the result passes through as is. */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, g.a_2> {
    }

    /** Asks for one permission; the callback gets whether it was granted. */
    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
    }
}
