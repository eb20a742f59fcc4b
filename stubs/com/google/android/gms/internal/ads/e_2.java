package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for an R8-outlined helper class bundled with AdMob: row inflation and string joining. */
public final class e_2 {

    /** Inflates a layout with the parent's context. */
    public static View f(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String h(String first, String second) {
        return first + second;
    }
}
