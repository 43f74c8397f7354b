/*
 * Base fragment activity that applies the stored locale to its context and keeps one
 * FloatingWindowOverlay. It creates the overlay on the first resume, attaches it on every resume
 * and detaches it on every pause.
 */
package com.prilelor.livevoice.ui.base;

import android.content.Context;

import com.prilelor.livevoice.utils.LanguageConfig;
import com.prilelor.livevoice.utils.ContextWrapperUtils;
import com.prilelor.livevoice.utils.floating.FloatingWindowOverlay;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

public class BaseFragmentActivity extends RxFragmentActivity {
    private FloatingWindowOverlay mRoomPartyNotification;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only the locale wrap is applied here; unlike BaseActivity, there is no theme wrapper or
        // configuration override.
        super.attachBaseContext(ContextWrapperUtils.wrapContext(newBase, LanguageConfig.getLocale(newBase)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRoomPartyNotification != null) {
            mRoomPartyNotification.detach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRoomPartyNotification == null) {
            mRoomPartyNotification = new FloatingWindowOverlay();
        }
        mRoomPartyNotification.attach(this);
    }
}
