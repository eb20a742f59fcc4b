/*
 * Holds one key string and an integer type, then uses that key three ways: as the DES key for
 * encrypt and decrypt, which exchange Base64 text, as the separator in appendJoined, and as the
 * prefix of messages written under the "PlayCore" tag. The first constructor derives the key from
 * the type, while the three-argument constructor stores it unchanged. Both encrypt and decrypt
 * rebuild the secret key from the key on every call, so the same key text must be used to read
 * back what was written. Crypto errors are logged and turn into a null result instead of an
 * exception.
 */
package app.crypto;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.e_2;

import util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.async.ErrorReporter;

import text.MessageBuilder;

public final class SecureLogger {

    /**
     * Serves as DES key material, join separator and log prefix, so whatever prefix the first
     * constructor adds becomes part of all three.
     */
    public final String key;
    /**
     * Chooses how the first constructor builds the key, and also chooses toString behaviour, where
     * only 3 returns the key.
     */
    public final int type;

    // Type 1 prefixes the process ids, type 2 keeps the key as given, any other type adds the UnityScar tag.
    public SecureLogger(String key, int type) {
        this.type = type;
        switch (type) {
            case 1:
                // String.concat puts the caller's key last, after the uid and pid text, and throws
                // NullPointerException when key is null.
                this.key = StringUtils.concatParts("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                        .concat(key);
                return;
            case 2:
                // Dereferencing key makes a null key throw here, so a type 2 instance never stores
                // null.
                key.getClass();
                this.key = key;
                return;
            default:
                this.key = e_2.h("UnityScar", key);
                return;
        }
    }

    /**
     * Skips the per-type switch entirely: the key is kept exactly as given, with no prefix and no
     * null check, whatever the type.
     */
    public SecureLogger(String key, int type, boolean plain) {
        this.type = type;
        this.key = key;
    }

    /**
     * Formats only when at least one argument is passed, so a format containing "%" with no
     * arguments is kept literally instead of throwing.
     */
    public static String formatMessage(String tagPrefix, String format, Object... args) {
        if (args.length > 0) {
            try {
                // Locale.US keeps numbers rendered the same on every device, for example 1.5
                // instead of 1,5.
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(format), e);
                // A bad pattern still yields a usable line: format "n=%d" with argument "x" fails
                // the conversion and becomes "n=%d [x]".
                format = StringUtils.concatStrings(format, " [", TextUtils.join(", ", args), "]");
            }
        }
        // The prefix, the " : " separator and the text are passed to MessageBuilder.build in that
        // order.
        return MessageBuilder.build(tagPrefix, " : ", format);
    }

    /**
     * Returns null for null input and also after any caught crypto error; otherwise returns the
     * Base64 of the DES ciphertext.
     */
    public String encrypt(String message) {
        String encryptedString = null;
        if (message == null)
            return null;

        try {
            // DESKeySpec reads the first 8 bytes of the UTF-8 key and throws InvalidKeyException
            // when fewer than 8 are present, which is logged and yields null.
            KeySpec myKeySpec = new DESKeySpec(key.getBytes("UTF8"));

            SecretKeyFactory mySecretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey mySecretKey = mySecretKeyFactory.generateSecret(myKeySpec);

            byte[] plainText = message.getBytes("UTF8");

            // A bare "DES" name leaves the mode and padding to the provider default, and decrypt
            // relies on requesting the same name.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, mySecretKey);
            byte[] encryptedText = cipher.doFinal(plainText);
            // Base64.DEFAULT wraps long output with line breaks and ends with a newline.
            encryptedString = Base64.encodeToString(encryptedText,Base64.DEFAULT);

        } catch (InvalidKeyException | UnsupportedEncodingException | InvalidKeySpecException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            // getMessage can be null, and String.valueOf turns that into the text "null" so the
            // log call still receives a string.
            Log.e("a",String.valueOf(e.getMessage()));
        }

        return encryptedString;
    }

    /**
     * Appends each element with the key between them and none at the end; for example, key ", "
     * with elements 1 and "b" appends "1, b". An empty iterator appends nothing, and a null
     * element throws NullPointerException after the earlier elements have already been appended.
     */
    public void appendJoined(StringBuilder builder, Iterator<?> it) {
        // Appending through Appendable declares IOException.
        try {
            if (it.hasNext()) {
                Object next = it.next();
                if (next == null) {
                    throw new NullPointerException();
                }
                ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) builder).append((CharSequence) this.key);
                    Object next2 = it.next();
                    if (next2 == null) {
                        throw new NullPointerException();
                    }
                    ((Appendable) builder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // A StringBuilder does not itself fail on append, so this path only satisfies the
            // Appendable signature.
            ErrorReporter.report(e);
        }
    }

    /**
     * Reverses encrypt with the same key derivation; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is caught here and gives null like the crypto errors.
     */
    public String decrypt(String encryptedText) {
        String decryptedText=null;
        if (encryptedText == null)
            return null;

        try {

            KeySpec myKeySpec = new DESKeySpec(key.getBytes("UTF8"));

            SecretKeyFactory mySecretKeyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey mySecretKey = mySecretKeyFactory.generateSecret(myKeySpec);

            byte[] encryptedPwdBytes = Base64.decode(encryptedText,Base64.DEFAULT);

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, mySecretKey);
            byte[] decryptedTextBytes = cipher.doFinal(encryptedPwdBytes);

            // Decodes the bytes with the platform default charset, which is UTF-8 on Android.
            decryptedText = new String(decryptedTextBytes);

        } catch (InvalidKeyException | UnsupportedEncodingException | InvalidKeySpecException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException | IllegalArgumentException e) {
            Log.e("a",String.valueOf(e.getMessage()));
        }

        return decryptedText;
    }
    
    public void logInfo(String format, Object... objects) {
        // Checking isLoggable first avoids the formatting work when INFO is filtered for the
        // "PlayCore" tag.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(key, format, objects));
        }
    }

    /**
     * Same as logInfo, but gated on and written at WARN level.
     */
    public void logWarning(String format, Object... objects) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage(key, format, objects));
        }
    }

    @Override
    public String toString() {
        // The first constructor sends type 3 to its default branch, so the key returned here is
        // the tagged one unless the three-argument constructor was used.
        switch (this.type) {
            case 3:
                return key;
            default:
                return super.toString();
        }

    }
}
