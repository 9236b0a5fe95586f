/*
 * Turns a string into its MD5 hex digest, two characters per digest byte.
 */
package com.welvinix;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** The MD5 digest of the UTF-8 bytes of s, as 32 upper-case hex digits. */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // High nibble first, so byte 0xA7 gives 'A' then '7'; the 0x0f mask keeps negative
                // bytes, which shift in sign bits, within 0 to 15.
                hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this checked exception is wrapped rather than
            // declared.
            throw new IllegalStateException(e);
        }
    }
}
