package com.prilelor.mamu.lite.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.ui.LiveVoiceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModelTest {

    @Test
    public void manifestApplicationStartsItsModelInTheMainProcess() throws Exception {
        LiveVoiceApplication app = (LiveVoiceApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppBase.getInstance());
        assertSame(app, LiveVoiceApplication.getContext());
        assertNotNull(app.getModel());
        for (int i = 0; i < 50 && !app.getModel().hasInitialized(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(app.getModel().hasInitialized());
    }
}
