package com.google.firebase.inappmessaging.display;

import d4.h_2;

/** Stand-in for Firebase In-App Messaging Display's registrar: there is no component container here, so no component is built. */
public final class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, h_2 container) {
        return null;
    }
}
