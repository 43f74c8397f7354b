/*
 * Callbacks a room host implements so that room components can scroll it, react to the reward box
 * and reach its activity.
 */
package com.prilelor.livevoice.ui.base;

import android.app.Activity;
import android.view.View;

public interface RoomActionListener {
    void scrollToPos(int pos, View view);

    void clickRewardBox();

    Activity getCurrentActivity();
}
