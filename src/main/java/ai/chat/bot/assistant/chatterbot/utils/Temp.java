/*
 * Decrypts a Base64 string with a symmetric key derived by PBKDF2 from a passphrase held in
 * PreferencesManager. generateKey must run first, and its result is passed to getTemp.
 */
package ai.chat.bot.assistant.chatterbot.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Temp {
    /**
     * Derives a 256-bit key with 10000 HMAC-SHA256 iterations, so the same passphrase and salt
     * always give the same key.
     */
    public static SecretKey generateKey() throws Exception {
        byte[] salt = new byte[16];
        PBEKeySpec spec = new PBEKeySpec(
                PreferencesManager.getOpenAIPass().toCharArray(),
                salt,
                10000,
                256
        );
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return factory.generateSecret(spec);
    }

    public static String getTemp(String ciphertext, SecretKey key) throws Exception {
        // The cipher transformation comes from preferences and must accept the derived key. A
        // mismatch makes init or doFinal throw.
        Cipher cipher = Cipher.getInstance(PreferencesManager.getOpenAITransformation());
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decodedBytes = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));

        // Decodes the bytes with the platform default charset.
        return new String(decodedBytes);
    }


}
