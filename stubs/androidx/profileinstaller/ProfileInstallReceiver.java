package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx ProfileInstallReceiver: there is no ART profile to install here. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Does nothing here, unlike androidx, which acts on profile-install broadcasts.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
