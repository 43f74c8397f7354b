/*
 * Eight emotion names, sorted alphabetically, shared through one static array.
 */
package com.prilelor.livevoice.utils;

public class EmojiConstants {
    public static String[] emotions = {"broken", "dead", "disdain", "laugh", "laughcry", "love", "scared", "sleep"};
}
