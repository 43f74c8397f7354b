/*
 * Callbacks for taps and drags on the floating view; drag end does nothing by default.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

public abstract class FloatViewListener {
    public void onDragEnded() {
        // 默认空处理
    }

    public abstract void onIconClicked();

    public abstract void onIconMissed();
}
