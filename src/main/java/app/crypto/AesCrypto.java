/*
 * Encrypts and decrypts short texts with AES-CBC under a key the caller supplies, and takes the
 * padding name from the platform level in KeyStoreSdk; the string encrypt returns is exactly the
 * form decrypt splits apart.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES in CBC mode: a text is stored as its Base64 IV and Base64 ciphertext joined by ':'. An
 * empty stored text (nothing saved yet) reads back as "".
 */
public final class AesCrypto {
    private static String transformation() {
        // Android key store keys only take PKCS7 padding; the JVM names the same padding PKCS5.
        return KeyStoreSdk.sdkInt >= 23 ? "AES/CBC/PKCS7Padding" : "AES/CBC/PKCS5Padding";
    }

    public String encrypt(String text, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation());
        // No IV is passed in, so the cipher makes a fresh random one, which getIV then reads back
        // for storage.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        Base64.Encoder base64 = Base64.getEncoder();
        return base64.encodeToString(cipher.getIV()) + ":"
                + base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String text, SecretKey key) throws GeneralSecurityException {
        if (text.isEmpty()) return "";
        // Base64 never emits ':', so the first part is always the IV and the second the
        // ciphertext; input with no ':' fails at parts[1].
        String[] parts = text.split(":");
        Cipher cipher = Cipher.getInstance(transformation());
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Base64.getDecoder().decode(parts[0])));
        return new String(cipher.doFinal(Base64.getDecoder().decode(parts[1])), StandardCharsets.UTF_8);
    }
}
