/*
 * Gives access to two key stores: the platform's AndroidKeyStore, and a software store whose
 * FileKeyStore engine keeps secret keys in a map and writes it to one file with Java
 * serialization. The file store must be loaded before any entry call, so getFileKeyStore always
 * loads it, from keyStoreFile when that exists and empty otherwise. Changes reach disk only when
 * the caller stores the KeyStore back to keyStoreFile with password.
 */
package app.crypto;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Opens the key stores that hold the app's encryption key: the platform's AndroidKeyStore, or a
 * key store file in the app's private files for keys made in software.
 */
public final class KeyStoreManager {
    /**
     * Path of the software key store, inside the app's files directory for the given Context.
     */
    public final File keyStoreFile;
    public final char[] password = "onlineenc".toCharArray();

    public KeyStoreManager(Context context) {
        keyStoreFile = new File(context.getFilesDir(), "onlineenc.keystore");
    }

    public KeyStore getAndroidKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore throws KeyStoreException on any use before load, so it is loaded here even
        // though no stream is given.
        keyStore.load(null);
        return keyStore;
    }

    /** The file key store, loaded from keyStoreFile when it exists; store() writes it back. */
    public KeyStore getFileKeyStore() throws GeneralSecurityException, IOException {
        // KeyStore's constructor is protected, so an empty anonymous subclass wraps the
        // FileKeyStore engine, with no Provider attached.
        KeyStore keyStore = new KeyStore(new FileKeyStore(), null, "file") {
        };
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                keyStore.load(in, password);
            }
        } else {
            // A null stream reaches engineLoad, which returns at once and keeps the empty map.
            keyStore.load(null, password);
        }
        return keyStore;
    }

    /**
     * Secret keys by alias, saved as one serialized map. The file is private to the app, so
     * entries need no password of their own.
     */
    private static final class FileKeyStore extends KeyStoreSpi {
        /**
         * The whole contents of the store; engineLoad swaps in a new map rather than filling this
         * one.
         */
        private HashMap<String, Key> keys = new HashMap<>();

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection) {
            // Only secret key entries are accepted here; any other Entry type fails the cast with
            // ClassCastException.
            keys.put(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Keys of any kind are taken here, and the password and chain are dropped.
            keys.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // No certificates are ever stored, so every certificate query has nothing to return.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Backed by the live key set, so changing the store while enumerating can throw
            // ConcurrentModificationException.
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key, so this gives the same answer as engineContainsAlias.
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public void engineStore(OutputStream out, char[] password) throws IOException {
            // The stream is flushed but not closed; whoever opened it closes it.
            ObjectOutputStream objects = new ObjectOutputStream(out);
            objects.writeObject(keys);
            objects.flush();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void engineLoad(InputStream in, char[] password) throws IOException {
            if (in == null) return;
            try {
                // Reads back the map engineStore wrote; a stream holding anything other than a
                // HashMap fails the cast.
                keys = (HashMap<String, Key>) new ObjectInputStream(in).readObject();
            } catch (ClassNotFoundException e) {
                // Wrapped so the failure fits the IOException the SPI method declares.
                throw new IOException(e);
            }
        }
    }
}
