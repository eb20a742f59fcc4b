package com.startapp.sdk.internal;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Stand-in for a StartApp internal (R8 name): saves an object to a private file of the app. */
public class e7_2 {

    public static void a(Context context, String fileName, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(value);
        } catch (IOException e) {
            // An unwritable cache is only a missed cache.
        }
    }
}
