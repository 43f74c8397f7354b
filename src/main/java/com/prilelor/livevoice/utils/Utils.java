package com.prilelor.livevoice.utils;

/**
 * The name the older room adapters use for {@link DebugLog}'s helpers.
 */
public class Utils extends DebugLog {
}
