package com.startapp.sdk.adsbase.periodic;

import com.startapp.sdk.internal.z7_2;

/** Stand-in for StartApp's periodic job runner (R8 name); none is scheduled, so its hook does nothing. */
public class a_2 {

    public static void a(a_2 runner, z7_2 job) {}
}
