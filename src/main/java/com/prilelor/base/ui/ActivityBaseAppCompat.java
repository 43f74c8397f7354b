/*
 * Base activity that gives every screen the saved app language and a fixed theme. By default it
 * reports each resume to the activity record manager; the launching intent can switch that off
 * through an extra.
 */
package com.prilelor.base.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.prilelor.base.util.AppUtils;

import com.prilelor.livevoice.ui.view.floatView.tassels.GlobalTasselsManager;

import g5.ThemeRes;

import io.reactivex.disposables.CompositeDisposable;

public class ActivityBaseAppCompat extends AppCompatActivity {

    protected boolean closeGlobalTassel = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped with the stored language before anything else, so resources
        // resolve in that locale.
        Context context = LocaleContextWrapper.createLocalizedContext(newBase, AppUtils.getLocale(newBase));

        final Configuration baseConfiguration = context.getResources().getConfiguration();
        // The override copies the locale-wrapped configuration into any override configuration
        // AppCompat applies, so a later override cannot reset the chosen language.
        super.attachBaseContext(new ContextThemeWrapper(context, ThemeRes.appTheme) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(baseConfiguration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact extra value "1" for "s_no_flow" turns the reporting off; a missing or
        // different value leaves it on.
        boolean closeTassel = "1".equals(getIntent().getStringExtra("s_no_flow"));
        setCloseGlobalTassel(closeTassel);
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens with the flag set are never reported to ActivityRecordManager when they resume.
        if (!closeGlobalTassel) {
            GlobalTasselsManager.Companion.getInstance().register(this);
        }
    }

    private CompositeDisposable disposables;

    public void setCloseGlobalTassel(boolean closeGlobalTassel) {
        this.closeGlobalTassel = closeGlobalTassel;
    }
}
