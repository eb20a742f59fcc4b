/*
 * Bridges two callback interfaces to the same stored state. invoke casts its argument to af_2 and
 * passes it with the target and flag to one of three kb0 routines: b for kind 0, a for kind 1 and
 * c for any other kind. onSuccess ignores its argument and stores the flag under "proxy_retention"
 * in the preferences from PreferenceStore. The single target field serves both paths, so it must
 * be a ye_2 when invoke runs and a Context when onSuccess runs.
 */
package app.async;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

import prefs.PreferenceStore;
import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class BooleanResultListener implements nf1, OnSuccessListener {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BooleanResultListener(int kind, Object prefs, boolean enabled) {
        this.kind = kind;
        this.target = prefs;
        this.flag = enabled;
    }

    @Override
    public void invoke(Object p0) {
        switch (kind) {
            case 0:
                kb0.b((ye_2) target, flag, (af_2) p0);
                return;
            case 1:
                kb0.a((ye_2) target, flag, (af_2) p0);
                return;
            default:
                kb0.c((ye_2) target, flag, (af_2) p0);
        }
    }

    @Override
    public void onSuccess(Object unused) {
        Context context = (Context) target;
        SharedPreferences prefs = PreferenceStore.get(context);
        SharedPreferences.Editor editor = prefs.edit();
        // apply() queues the disk write asynchronously, while the in-memory preferences show the
        // new value at once.
        editor.putBoolean("proxy_retention", flag);
        editor.apply();
    }
}
