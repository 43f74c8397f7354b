package com.prilelor.photo.activity;

import android.view.View;

/** The cover editor's copy panel (its container view): shown or hidden, like the pick panel. */
public class CopyController extends PickController {

    public CopyController(DiyActivity activity, View container) {
        super(activity, container);
    }
}
