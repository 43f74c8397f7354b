/*
 * Obscures text by Base64-encoding it and XORing the bytes with a repeating key; decrypt applies
 * the same XOR and then Base64-decodes. Both return null if any exception is thrown.
 */
package com.prilelor.mamu.lite.util;

import java.io.UnsupportedEncodingException;

import codec.Base64Utils;

public abstract class XorCipher {
    
    private static final String cryptKey = SecurityKeyUtils.getCryptKey();
    
    public static String encrypt(String content, String key) {
        try {
            byte[] by = content.getBytes();
            by = Base64Utils.encode(by);
            byte[] tmp = new byte[by.length];
            byte[] byKey = key.getBytes();
            // Indexing from the end means key position k pairs with byte length-1-k, cycling
            // through the key; e.g. with 5 bytes and key "ab", positions 4, 3, 2, 1, 0 get a, b,
            // a, b, a.
            int nKeyPos = 0;
            // XOR from the last byte backwards, cycling through the key
            for (int i = tmp.length - 1; i >= 0; i--) {
                tmp[i] = (byte) (by[i] ^ byKey[nKeyPos]);
                nKeyPos++;
                if (nKeyPos == byKey.length) {
                    nKeyPos = 0;
                }
            }
            return new String(tmp, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static String decrypt(String content, String key) {
        try {
            byte[] by = content.getBytes("utf-8");
            byte[] tmp = new byte[by.length];
            byte[] byKey = key.getBytes();
            int nKeyPos = 0;
            // Walks in the same direction, so for equal lengths each byte meets the key byte it
            // met in encrypt, and the XOR undoes it.
            for (int i = tmp.length - 1; i >= 0; i--) {
                tmp[i] = (byte) (by[i] ^ byKey[nKeyPos]);
                nKeyPos++;
                if (nKeyPos == byKey.length) {
                    nKeyPos = 0;
                }
            }
            // Base64 decoding comes after the XOR, reversing encrypt's order.
            return new String(Base64Utils.decode(tmp));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
