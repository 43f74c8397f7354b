package com.prilelor.mamu.lite.util.base64;

/**
 * A set of static symbols for building the Base64 coder.
 */
class Base64Constants {

  /**
   * A string of characters from which the Base64 alphabet characters
   * are enumerated.
   */
  static String ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

  /**
   * The Base64 pad character.
   */
  static char PAD = '=';

}
