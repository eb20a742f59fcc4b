package yads;

import android.content.BroadcastReceiver;

/** Stand-in for a Yandex Mobile Ads internal: the SDK's broadcast receiver. */
public abstract class xc2 extends BroadcastReceiver {
}
