/*
 * Turns a hex string into bytes, two characters per byte, decrypts them with AES under the fixed
 * KEY using the provider's default transformation for the name "AES", and decodes the result as
 * UTF-8.
 */
package ad_utils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    public static final byte[] KEY = {
        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
        (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
    };

    public static final String decrypt(String encryptedHex) throws Exception {
        Intrinsics.checkNotNullParameter(encryptedHex, "encrypted");

        // An odd-length input drops its last character; for example "a1b2c" gives length 2 and the
        // bytes 0xA1 and 0xB2.
        int length = encryptedHex.length() / 2;
        byte[] encrypted = new byte[length];

        for (int value = 0; value < length; value++) {
            String hex = encryptedHex.substring(2 * value, (2 * value) + 2);
            Intrinsics.checkNotNullExpressionValue(hex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Each pair is parsed in base 16 and the cast keeps the low eight bits, so "ff"
            // becomes byte -1; a non-hex pair throws NumberFormatException.
            encrypted[value] = (byte) Integer.valueOf(hex, 16).intValue();
        }

        // Create key
        Key aesKey = new SecretKeySpec(KEY, "AES");

        // Create cipher for decryption
        Cipher cipher = Cipher.getInstance("AES");
        // A wrong key, bad padding or an unsuitable input length come out of doFinal as
        // exceptions, which propagate to the caller through the throws clause.
        cipher.init(Cipher.DECRYPT_MODE, aesKey);

        // Decrypt the encrypted data
        byte[] decrypted = cipher.doFinal(encrypted);
        Intrinsics.checkNotNullExpressionValue(decrypted, "cipher.doFinal(encrypted)");
        Charset charset = Charsets.UTF_8;

        return new String(decrypted, charset);
    }
}
