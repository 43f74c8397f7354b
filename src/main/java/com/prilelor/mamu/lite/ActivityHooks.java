package com.prilelor.mamu.lite;

/**
 * Marks the media screens and the modules and commands that work for them.
 */
public interface ActivityHooks {
}
