package com.prilelor.livevoice.utils;

/**
 * The name most callers use for {@link DebugLog}'s helpers.
 */
public class LogUtils2 extends DebugLog {
}
