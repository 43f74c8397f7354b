/*
 * Contract between a screen (activity or fragment) and its UI proxy and model. It covers popups,
 * timer ticks, state switches with before and after notifications, and per-state view setup, plus
 * callbacks for permission results and listener-based state changes.
 */
package com.prilelor.base.ui;

import android.view.View;

import com.prilelor.base.model.ModelBase;

import java.util.List;

public interface UiHost {

    interface PermissionCallback {
        /**
         * Receives the list of permissions that were refused.
         */
        void onPermissionsDenied(List<String> list);

        void onPermissionsGranted();
    }

    interface StateChangeListener {
        void onStateChanged(UiHost uiHost, int oldState, int newState);
    }

    ModelBase getModel();

    void hidePopup(int id) ;

    void onTime();

    void onUiStateDidChange(int oldState, int newState);

    void onUiStateWillChange(int oldState, int newState);

    View setupUiForState(int state) ;

    void showPopup(int id, String title, String message, boolean cancelable);

}
