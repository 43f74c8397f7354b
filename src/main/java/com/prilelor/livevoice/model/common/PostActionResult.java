package com.prilelor.livevoice.model.common;

/**
 * The answer to a posted notice action that asks the app to open a page: the Android link.
 */
public class PostActionResult {

    private AppAction android;

    public AppAction getAndroid() {
        return android;
    }
}
