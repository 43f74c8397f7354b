/*
 * Hex formatting helpers plus an HMAC-SHA1 signer whose raw digest can be passed to toHex.
 */
package com.prilelor.livevoice.utils.codec;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HexUtils {
    private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F' };

    public static byte[] hmacSha1(String stringToSign, String accessKeySecret) throws Exception {

        // Both key and message are encoded as UTF-8.
        byte[] keyBytes = accessKeySecret.getBytes("UTF-8");
        SecretKey key = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(key);
        return mac.doFinal(stringToSign.getBytes("UTF-8"));
    }

    public static String toHex(byte[] values) {
        return toHexGrouped(values, 0);
    }

    public static String toHexGrouped(byte[] values, int groupSize) {
        int len = values.length;

        // Length is two digits per byte plus one dash per group boundary: 5 bytes with groupSize 2
        // give 10 + 2 = 12 chars, in the form AABB-CCDD-EE.
        char[] sb = new char[(len << 1) + (groupSize > 0 && len > 0 ? (len - 1) / groupSize : 0)];
        for (int i = 0, k = 0; i < len; ++i) {
            // A groupSize of 0 or less disables dashes, and no dash is placed before the first
            // byte.
            if (groupSize > 0 && ((i % groupSize) == 0)) {
                if (k > 0)
                    sb[k++] = '-';
            }
            sb[k++] = HEX_DIGITS[(values[i] & 0xF0) >>> 4];
            sb[k++] = HEX_DIGITS[values[i] & 0x0F];
        }
        return new String(sb);
    }
}
