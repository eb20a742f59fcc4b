package androidx.work;

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;

import coroutines.Continuation2;
import functions.NotificationAdapter;
import results.ResultHolder;
import results.SettingsScope;

/** Stand-in for the R8-merged coroutine block that sends a volume change to its channel and answers the send's result. */
public final class d_2 implements NotificationAdapter {
    public final SettingsScope channel;
    public final VolumeSettingsChange change;
    public final int kind;

    public d_2(SettingsScope channel, VolumeSettingsChange change, Continuation2 completion, int kind) {
        this.channel = channel;
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Continuation2 continuation) {
        ResultHolder result = new ResultHolder();
        result.value = channel.trySend(change);
        return result;
    }
}
