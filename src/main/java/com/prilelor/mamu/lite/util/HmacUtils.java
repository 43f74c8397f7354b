/*
 * Computes HMAC-SHA1 over UTF-8 text and renders byte arrays as lowercase hex, optionally split
 * into dash-separated groups. searchKey is read once from SecurityKeyUtils when the class loads.
 */
package com.prilelor.mamu.lite.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacUtils {

    public static final String searchKey =  SecurityKeyUtils.getSearchKey();

    /**
     * Returns the raw 20-byte digest; pass it to toHexString to get text.
     */
    public static byte[] hmacSha1(String value, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        byte[] keyBytes = key.getBytes("UTF-8");
        // HMAC pads a short key with zero bytes, so an empty key (no native key library) signs as
        // one zero byte; SecretKeySpec refuses an empty key.
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
        return rawHmac;
    }


    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();



    public static String toHexString(byte[] bytes) {
        return toGroupedHexString(bytes, 0);
    }

    public static String toGroupedHexString(byte[] bytes, int octetsPerGroup) {
        int length = bytes.length;
        // Space for dashes is reserved from length / octetsPerGroup, and an octetsPerGroup of 0 or
        // less writes no dashes.
        int groups = octetsPerGroup > 0 ? (length / octetsPerGroup) : 0;
        char[] hex = new char[(length << 1) + groups];

        int grouping = 0;
        for (int i = 0, n = 0; i < length; ++i) {
            // A dash goes before every group except the first; e.g. bytes 0a ff 10 with
            // octetsPerGroup 2 give groups = 1, a 7-char array and the string "0aff-10".
            if (octetsPerGroup > 0 && (grouping++ % octetsPerGroup) == 0 && n > 0) {
                hex[n++] = '-';
            }

            int v = bytes[i] & 0xFF;
            hex[n++] = HEX_DIGITS[v >>> 4];
            hex[n++] = HEX_DIGITS[v & 0xF];
        }

        return new String(hex);
    }
}
