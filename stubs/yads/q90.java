package yads;

import android.view.View;
import callbacks.ErrorEntry;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class q90 {
    public static void a(ErrorEntry entry, View view) {}
}
