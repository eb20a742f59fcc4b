/*
 * Works out the platform level once, when the class loads, so AesCrypto's padding choice follows
 * whether an AndroidKeyStore provider is installed.
 */
package app.crypto;

import android.os.Build;

import java.security.Security;

/**
 * The platform level the key store code goes by. Where no AndroidKeyStore provider is installed
 * (a plain JVM host) it is 0, so the key is made in software and kept in the file key store.
 */
public final class KeyStoreSdk {
    public static final int sdkInt = Security.getProvider("AndroidKeyStore") != null ? Build.VERSION.SDK_INT : 0;
}
