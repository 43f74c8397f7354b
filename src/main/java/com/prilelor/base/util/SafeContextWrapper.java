/*
 * Wraps a Context so that its application context hands out a guarded WindowManager. Views added
 * through it that fail with BadTokenException get the message passed to FileUtils.LogUtil.error,
 * and any other Throwable from addView is dropped. Every other WindowManager call goes straight to
 * the real manager, and other system services pass through unchanged.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class SafeContextWrapper extends ContextWrapper {
    public SafeContextWrapper(Context base) {
        super(base);
    }

    /**
     * Builds a new wrapper on each call around the base context's application context.
     */
    @Override
    public Context getApplicationContext() {
        return new WindowServiceContext(getBaseContext().getApplicationContext());
    }

    private final class WindowServiceContext extends ContextWrapper{
        private WindowServiceContext(@NonNull Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            // Only the window service is proxied. Each request builds a new SafeWindowManager over
            // the real manager.
            if (WINDOW_SERVICE.equals(name)){
                return new SafeWindowManager((WindowManager) getBaseContext().getSystemService(name));
            }
            return super.getSystemService(name);
        }
    }

    private final class SafeWindowManager implements WindowManager{
        @NonNull
        private final WindowManager delegate;

        private SafeWindowManager(@NonNull WindowManager manager) {
            delegate = manager;
        }


        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // A failed add leaves the view unattached, and no error reaches the caller.
            try {
                delegate.addView(view, params);
            }catch (BadTokenException badTokenException){
                FileUtils.LogUtil.error(badTokenException.getMessage());
            }catch (Throwable throwable){

            }
        }

        @Override
        public Display getDefaultDisplay() {
            return delegate.getDefaultDisplay();
        }

        /**
         * Not guarded, so exceptions from remove and update still reach the caller.
         */
        @Override
        public void removeView(View view) {
            delegate.removeView(view);
        }

        @Override
        public void removeViewImmediate(View view) {
            delegate.removeViewImmediate(view);
        }

        @Override
        public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
            delegate.updateViewLayout(view, params);
        }

        // Hidden in the public SDK, abstract in the platform classes this builds against.
        public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
            delegate.requestAppKeyboardShortcuts(receiver, deviceId);
        }

        public android.graphics.Region getCurrentImeTouchRegion() {
            return delegate.getCurrentImeTouchRegion();
        }
    }
}
