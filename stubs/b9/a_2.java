package b9;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play In-App Review's ReviewException. */
public final class a_2 extends Exception {
    public a_2(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
