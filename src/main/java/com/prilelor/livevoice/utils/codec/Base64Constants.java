/*
 * Shared Base64 alphabet and pad character for the stream codecs.
 */
package com.prilelor.livevoice.utils.codec;

class Base64Constants {
    static String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static char PAD = '=';
}
