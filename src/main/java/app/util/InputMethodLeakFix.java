/*
 * Clears input-method references that keep a finishing activity reachable, on API 22 and below. It
 * first calls two hidden InputMethodManager methods through reflection, then reads three private
 * view fields and clears each one whose view belongs to the activity. invokeMethod and
 * invokeMethodInternal are the reflection helpers for those method calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 修复 InputMethodManager 持有 Activity 导致的内存泄漏
 */
public abstract class InputMethodLeakFix {

    public static void fixInputMethodLeak(Activity activity) {
        // Returns on a null activity and on any SDK above 22, so newer devices skip all the
        // reflection.
        if (activity == null || Build.VERSION.SDK_INT > 22) {
            // 仅在 API 22 及以下处理
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Both reflective calls share one try, so if windowDismissed fails,
        // startGettingWindowFocus is not attempted. The failure is only printed, and the field
        // scan still runs.
        try {
            invokeMethod(imm, "windowDismissed", new Class[]{IBinder.class},
                    new Object[]{activity.getWindow().getDecorView().getWindowToken()});
            // The parameters array holds one null, so its length is 1 and invokeMethodInternal
            // takes the typed lookup with View.class.
            invokeMethod(imm, "startGettingWindowFocus", new Class[]{View.class},
                    new View[]{null});
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String[] viewFieldNames = new String[]{
                "mCurRootView",
                "mServedView",
                "mNextServedView",
        };
        // Each field is handled in its own try, so a missing or inaccessible field is logged and
        // the loop moves on to the next name.
        for (String fieldName : viewFieldNames) {
            try {
                final Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                final Object obj = field.get(imm);
                if (obj != null && obj instanceof View) {
                    final View originView = (View) obj;
                    // The view's context is compared to the activity by identity. A view from any
                    // other context ends the whole method, which leaves the later fields in the
                    // array unchecked.
                    if (originView.getContext() == activity) {
                        // 能够进入此分支的条件是
                        // 即将退出的 activity 存在输入框并被输入法关联并持有
                        // 将其置空释放
                        field.set(imm, null);
                    } else {
                        // 如果原有的关联所持有的 activity 已经不是即将退出的 activity
                        // 则直接返回
                        return;
                    }
                }
            } catch (Throwable fieldThrowable) {
                Log.e("InputMethodLeakFix", "fixInputMethodManagerLeak failed, " + fieldThrowable.getMessage());
            }
        }
    }

    public static Object invokeMethod(Object object, String methodName,
                                      Class[] parameterTypes, Object[] parameters)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeMethodInternal(object.getClass(), object, methodName, parameterTypes,
                parameters);
    }

    private static Object invokeMethodInternal(Class c, Object object, String methodName,
                                               Class[] parameterTypes, Object[] parameters)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // With null or empty parameters, the no-argument method is looked up and parameterTypes is
        // ignored. getMethod finds only public methods, including inherited ones, so a non-public
        // name throws NoSuchMethodException.
        if (parameters == null || parameters.length == 0) {
            final Method method = c.getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(object);
        } else {
            final Method method = c.getMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(object, parameters);
        }
    }
}
