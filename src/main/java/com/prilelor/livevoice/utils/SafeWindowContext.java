/*
 * Wraps a Context so that the application context it returns hands out a WindowManager whose
 * addView swallows any Throwable. The path runs from getApplicationContext, which wraps the real
 * application context in SafeAppContext, to getSystemService, which wraps the window service in
 * SafeWindowManager. Other services, and all other window calls, go to the real objects unchanged.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class SafeWindowContext extends ContextWrapper {

    public SafeWindowContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        // Builds a new wrapper on each call, around the base context's own application context.
        final Context appContext = getBaseContext().getApplicationContext();
        return new SafeAppContext(appContext);
    }

    private final class SafeAppContext extends ContextWrapper {

        private SafeAppContext(@NonNull Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(@NonNull String name) {
            // Only the window service is wrapped, and every other name goes to the wrapped context
            // unchanged.
            if (Context.WINDOW_SERVICE.equals(name)) {
                final Context refContext = getBaseContext();

                final WindowManager original = (WindowManager) refContext.getSystemService(name);
                return new SafeWindowManager(original);
            }

            return super.getSystemService(name);
        }
    }

    private final class SafeWindowManager implements WindowManager {

        @NonNull private final WindowManager delegate;

        private SafeWindowManager(@NonNull WindowManager delegate) {
            this.delegate = delegate;
        }

        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            try {
                // When this call fails, the view is not attached but no exception reaches the
                // caller. A later removeView or updateViewLayout for that view is passed straight
                // through with no catch.
                delegate.addView(view, params);
            } catch (Throwable e) {
                // Failures while adding a window are deliberately ignored
            }
        }

        @Override
        public Display getDefaultDisplay() {
            return delegate.getDefaultDisplay();
        }

        @Override
        public void removeView(View view) {
            // Unlike addView, this delegates with no catch, so an exception from the real window
            // manager reaches the caller.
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
    }
}
