/*
 * Watches a root view's layout changes and reports that the keyboard was shown or hidden when the
 * view's bottom edge moves by more than a quarter of the screen height. attach registers a layout
 * listener that forwards each change to handleLayoutChange, which compares the old and new bottom
 * against that threshold and calls the matching KeyboardListener method.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.view.View;

public class KeyboardHeightWatcher {

    private final Context context;
    private int skipFrames;

    public KeyboardHeightWatcher(Context context) {
        this.context = context;
        this.skipFrames = 1;
    }

    public void attach(View rootView, KeyboardListener listener) {
        // A null view or listener means no layout listener is registered and nothing is ever
        // reported.
        if (listener == null || rootView == null) return;

        rootView.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        handleLayoutChange(listener, view, left, top, right, bottom,
                                oldLeft, oldTop, oldRight, oldBottom)
        );
    }

    private void handleLayoutChange(KeyboardListener listener,
                                    View view,
                                    int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // The height is cached by ScreenUtils2 on first use, so the threshold does not follow
        // later changes to the screen size.
        int screenHeight = ScreenUtils2.getCachedHeight(context);
        if (skipFrames != 1) {
            skipFrames = 1;
            return;
        }

        // A change of more than a quarter of the screen height counts as the keyboard toggling
        int threshold = screenHeight / 4;

        // A bottom of 0 on either side is ignored, which skips a view that has not been laid out
        // yet. With a screen 2000 px high the threshold is 500, so a bottom that drops from 2000
        // to 1300 (700) reports shown, and one that rises back reports hidden. Both callbacks
        // receive 0, not a measured height.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > threshold) {
            listener.onKeyboardShown(0);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > threshold) {
            listener.onKeyboardHidden(0);
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
