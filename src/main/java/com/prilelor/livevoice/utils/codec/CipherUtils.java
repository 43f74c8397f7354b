/*
 * String helpers for AES encryption and a reversible XOR scramble, each producing or consuming
 * Base64 text. Failures are caught and logged rather than thrown: encryptAesBase64 then returns an
 * empty string, and the XOR methods return null.
 */
package com.prilelor.livevoice.utils.codec;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    public static String encryptAesBase64(String src, String key) {
        // Empty text or an empty key returns src unchanged, not encrypted.
        if (TextUtils.isEmpty(src)) {
            return src;
        } else if (key == null || key.isEmpty()) {
            return src;
        } else {
            try {
                byte[] encryptArr = aesEncrypt(key, src);
                String encodeString = android.util.Base64.encodeToString(encryptArr, android.util.Base64.DEFAULT);
                // Base64.DEFAULT inserts line breaks, which are stripped so the result is one
                // line.
                if (encodeString.contains("\n")) {
                    encodeString = encodeString.replace("\n", "");
                }
                return encodeString;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static String decodeXor(String src, String key) {
        try {
            byte[] srcbyt = Base64Util.decode(src.getBytes());//base64
            byte[] keybyt = key.getBytes();
            byte[] outbyt = new byte[srcbyt.length];
            // The key is walked forward while the data is walked backward, so the last byte meets
            // key[0]; with 3 data bytes and a 2-byte key, indices 2, 1, 0 use key bytes 0, 1, 0.
            // An empty key leaves the bytes unchanged.
            for (int i = srcbyt.length - 1, j = 0; i >= 0; i--, j++) {
                if (j == keybyt.length) {
                    j = 0;
                }
                outbyt[i] = keybyt.length == 0 ? srcbyt[i] : (byte) (srcbyt[i] ^ keybyt[j]);
            }
            return new String(outbyt, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static String encodeXor(String src, String key) {
        try {
            byte[] srcbyt = src.getBytes("utf-8");
            byte[] keybyt = key.getBytes();
            byte[] outbyt = new byte[srcbyt.length];
            // Same pairing as decodeXor, so applying one after the other restores the text; src is
            // encoded as UTF-8 but the key uses the platform default charset.
            for (int i = srcbyt.length - 1, j = 0; i >= 0; i--, j++) {
                if (j == keybyt.length) {
                    j = 0;
                }
                outbyt[i] = keybyt.length == 0 ? srcbyt[i] : (byte) (srcbyt[i] ^ keybyt[j]);
            }
            return new String(Base64Util.encode(outbyt));//base64
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    private static byte[] aesEncrypt(String sKey, String src) throws Exception {
        // The key bytes come straight from the string, so AES needs them to be 16, 24 or 32 bytes
        // or init throws.
        SecretKey key = new SecretKeySpec(sKey.getBytes(), "AES");//进行aes加密
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = cipher.doFinal(src.getBytes("UTF-8"));
        return bytes;
    }
}
