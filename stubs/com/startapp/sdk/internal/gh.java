package com.startapp.sdk.internal;

import android.content.Context;
import android.os.Handler;

/** Stand-in for a StartApp internal (R8 name): runs a task on the main thread. */
public class gh {

    public static void a(Context context, Runnable task) {
        new Handler(context.getMainLooper()).post(task);
    }
}
