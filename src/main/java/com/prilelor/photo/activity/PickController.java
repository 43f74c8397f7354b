/*
 * Holds the editor, its panel's container and the handlers that onCreate gives it. The panel
 * counts as showing only while the container is VISIBLE. After onDestroy the container is null, so
 * isShowing returns false and hide does nothing.
 */
package com.prilelor.photo.activity;

import android.os.Handler;
import android.view.View;

/** The cover editor's pick panel (its container view): shown or hidden. */
public class PickController {

    protected DiyActivity activity;
    protected View container;
    protected Handler workerHandler;
    protected Handler uiHandler;

    public PickController(DiyActivity activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    public void onCreate(Handler workerHandler, Handler uiHandler) {
        this.workerHandler = workerHandler;
        this.uiHandler = uiHandler;
    }

    public boolean isShowing() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    /**
     * The animate flag is not read here; the panel is hidden at once.
     */
    public void hide(boolean animate) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        activity = null;
        container = null;
    }
}
