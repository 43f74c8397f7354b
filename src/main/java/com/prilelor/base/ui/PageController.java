package com.prilelor.base.ui;

import android.content.Intent;

/**
 * A screen's page that the screen turns on and off with its own life (active while the screen is
 * resumed) and hands back presses and results to through its current page.
 */
public interface PageController {

    boolean isActive();

    void setActive(boolean active);

    Page getCurrentPage();

    /** The page being shown. */
    interface Page {
        /** True when the page took the back press. */
        boolean onBack();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
