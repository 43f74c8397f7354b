/*
 * Installs a process-wide uncaught exception handler that drops some crashes and passes the rest
 * to the handler that was the default before it. The singleton is built when the class initializes
 * and saves that earlier handler, init() then installs it and sends RxJava errors to a stack-trace
 * print. A crash is dropped only when its printed trace matches one of the listed substrings and
 * it was thrown on a thread other than the main one.
 */
package com.prilelor.mamu.lite.util.fix;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private static final CrashHandler INSTANCE = new CrashHandler();

    /**
     * Runs once, from the static INSTANCE initializer, before init() replaces the default, so the
     * saved handler is never this object and forwarding cannot loop.
     */
    private CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Matching is done on the full printed trace, which includes every "Caused by" section, so a
     * listed string in any nested cause counts. A null throwable, or a failure while printing,
     * yields false.
     */
    private boolean isIgnorableException(Throwable e) {
        if (e == null) return false;
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String stackTrace = sw.toString();

            // 忽略如果是Gms相关的崩溃
            if (stackTrace.contains("com.google.android.gms")
                    || stackTrace.contains("Package manager has died")
                    || stackTrace.contains("android.os.DeadSystemException")
                    || stackTrace.contains("timed out after 10 seconds")
                    || stackTrace.contains("No WebView installed")) {  // 忽略 WebView 未安装的崩溃
                e.printStackTrace();
                return true;
            }
        } catch (Exception printException) {
            printException.printStackTrace();
        }
        return false;
    }

    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(this);

        // With this handler set, RxJava errors that have no subscriber to receive them are only
        // printed and do not reach the uncaught handler above.
        RxJavaPlugins.setErrorHandler(e -> {
            // 打印日志
            e.printStackTrace();
        });
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A main-thread crash always reaches the saved handler, even when it matches the list; a
        // dropped background crash still ends its own thread.
        if (isIgnorableException(e) && t != Looper.getMainLooper().getThread()) {
            // 忽略，不调用默认处理
        } else {
            //默认的处理交给系统
            if (null != defaultHandler) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }

}
