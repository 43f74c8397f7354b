/*
 * Keeps the location text from setup. showLocation puts it on the stage only when the activity,
 * stage and text are all present. After that, every new location text also updates the text shown.
 */
package com.prilelor.photo.activity;

import android.text.TextUtils;
import android.widget.TextView;

/** Puts the post's place on the cover, as a text on the stage. */
public class LocationPresenter extends DiyPresenter {

    private TextView shown;

    public LocationPresenter(DiyActivity activity) {
        super(activity);
    }

    @Override
    public void setLocationText(String locationText) {
        super.setLocationText(locationText);
        // Before showLocation runs, the text is only stored.
        if (shown != null) {
            shown.setText(locationText);
        }
    }

    public boolean isLocationShown() {
        return shown != null;
    }

    public void showLocation() {
        if (activity == null || activity.getStage() == null || TextUtils.isEmpty(locationText)) {
            return;
        }
        shown = activity.getStage().addText(locationText);
    }
}
