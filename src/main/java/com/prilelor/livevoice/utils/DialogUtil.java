package com.prilelor.livevoice.utils;

/**
 * The name the game and gift panels use for {@link DialogManager}.
 */
public class DialogUtil extends DialogManager {
}
