package com.prilelor.photo.activity;

import android.content.Intent;
import android.view.MotionEvent;

/**
 * What the cover editor hands its panel to: touches, back presses, results and the steps of
 * saving. By default it takes none of them and adds no height to the menu.
 */
public abstract class DiyPresenter {

    protected DiyActivity activity;
    protected String title;
    protected String locationText;

    protected DiyPresenter(DiyActivity activity) {
        this.activity = activity;
    }

    public void setup(String title, String locationText) {
        this.title = title;
        setLocationText(locationText);
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return false;
    }

    public void selectItem(Object item) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onFinishEditing() {
    }

    public void onSave() {
    }

    public int getExtraHeight() {
        return 0;
    }

    public void detach() {
        activity = null;
    }
}
