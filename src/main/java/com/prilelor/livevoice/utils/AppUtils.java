package com.prilelor.livevoice.utils;

/**
 * The name many screens use for {@link AppPreferences}' saved user, session and settings values.
 */
public class AppUtils extends AppPreferences {
}
