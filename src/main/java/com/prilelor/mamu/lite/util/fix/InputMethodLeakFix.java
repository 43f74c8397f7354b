/*
 * Detaches an activity's views from the system InputMethodManager through reflection, so the
 * manager stops holding references to them. fixLeak first calls two non-public manager methods by
 * name, then reads three private view fields and nulls those whose view belongs to the given
 * activity. Errors in either phase are caught and logged, and the loop moves on. invokeMethod and
 * invokeHiddenMethod are the reflective call helpers used for the first phase.
 */
package com.prilelor.mamu.lite.util.fix;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InputMethodLeakFix {
     public static void fixLeak(Activity activity) {
        if (activity != null) {
            // Acts only on API level 22 and below; on newer versions the manager is left
            // untouched.
            if (Build.VERSION.SDK_INT > 22) {
                return;
            }
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager == null) return;
            try {
                // IMP: FIRST WE MUST CALL INPUT METHOD MANAGER METHODS,
                // THEN WE SET SOME POINTER OBJECTS NULL
                invokeMethod(inputManager, "windowDismissed", new Class[]{IBinder.class}, new Object[]{activity.getWindow().getDecorView().getWindowToken()});
                invokeMethod(inputManager, "startGettingWindowFocus", new Class[]{View.class}, new View[]{null});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Order matters: a field holding null or a non-View is skipped and the loop goes on.
            // For example, if mCurRootView holds this activity's view and mServedView holds
            // another context's view, only mCurRootView is cleared and mNextServedView is never
            // read.
            String[] fieldsToClean = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
            for (String f : fieldsToClean) {
                try {
                    Field declaredField = inputManager.getClass().getDeclaredField(f);
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    Object obj_get = declaredField.get(inputManager);
                    // Clear only views that belong to this activity; stop at the first foreign one
                    if (obj_get != null && obj_get instanceof View) {
                        View v_get = (View) obj_get;
                        if (v_get.getContext() == activity) {
                            declaredField.set(inputManager, null);
                        } else {
                            break;
                        }
                    }
                } catch (Throwable t) {
                    Log.e("InputMethodLeakFix", "fixInputMethodManagerLeak failed, " + t.getMessage());
                }
            }
        }
    }

    /**
     * getMethod finds only public methods, inherited ones included. When argValue is null or
     * empty, the no-argument overload is looked up and argCls is ignored. The
     * startGettingWindowFocus call passes a one-element array holding null, so its length of 1
     * selects the typed lookup with View.class.
     */
    private static Object invokeHiddenMethod(Class<?> cls, Object argObj, String methodNm, Class<?>[] argCls, Object[] argValue) throws Exception {
        if (argValue != null && argValue.length != 0) {
            Method method = cls.getMethod(methodNm, argCls);
            method.setAccessible(true);
            return method.invoke(argObj, argValue);
        }
        Method method = cls.getMethod(methodNm);
        method.setAccessible(true);
        return method.invoke(argObj, new Object[0]);
    }

    /**
     * Looks the method up on the runtime class of argObj, so argObj must not be null.
     */
    public static Object invokeMethod(Object argObj, String methodNm, Class<?>[] argCls, Object[] argValue) throws Exception {
        return invokeHiddenMethod(argObj.getClass(), argObj, methodNm, argCls, argValue);
    }
}
