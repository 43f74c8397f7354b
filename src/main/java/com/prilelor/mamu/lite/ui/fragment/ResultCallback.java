/*
 * Callback that reports a selection's position, name and selected state.
 */
package com.prilelor.mamu.lite.ui.fragment;

public interface ResultCallback {
    void onSelected(int position, String name, boolean isSelected);
}
