/*
 * Installs itself as the process-wide uncaught-exception handler and as the RxJava error handler.
 * An uncaught exception whose printed stack trace contains one of a few text markers is printed
 * and dropped. All others go to the handler that was the default when the singleton was built, and
 * errors routed to RxJava are only printed.
 */
package app.util;

import io.reactivex.plugins.RxJavaPlugins;

import org.jetbrains.annotations.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashReporter implements Thread.UncaughtExceptionHandler{

    /**
     * Created when the class is first loaded, so the constructor captures the previous default
     * handler before init replaces it. Calling init again never makes defaultHandler point at this
     * object.
     */
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static   CrashReporter getInstance(){
        return INSTANCE;
    }

    private Thread.UncaughtExceptionHandler defaultHandler = null;

    private CrashReporter(){
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }


    private boolean isIgnorableException(@Nullable Throwable throwable){
        if (throwable == null){
            return false;
        }

        try {
            // The whole trace, including causes, is rendered to text, so a marker that appears
            // only in a nested cause still matches.
            StringWriter errorsWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(errorsWriter);

            throwable.printStackTrace(printWriter);
            String errorLogs = errorsWriter.toString();
            if (errorLogs.contains("com.google.android.gms")){
                throwable.printStackTrace();
                return true;
            }

            if (errorLogs.contains("Package manager has died")){
                throwable.printStackTrace();
                return true;
            }

            if (errorLogs.contains("android.os.DeadSystemException")){
                throwable.printStackTrace();
                return true;
            }

            if(errorLogs.contains("timed out after 10 seconds")){
                throwable.printStackTrace();
                return true;
            }

            if (errorLogs.contains("No WebView installed")){
                throwable.printStackTrace();
                return true;
            }



        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    private static void logException(Throwable throwable){
        throwable.printStackTrace();
    }

    public void init(){
        Thread.setDefaultUncaughtExceptionHandler(this);

        RxJavaPlugins.setErrorHandler((Throwable throwable) -> logException(throwable));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // When the exception is ignorable or defaultHandler is null, nothing more happens here and
        // the exception is not passed on.
        if (!isIgnorableException(e)){
            if (defaultHandler != null){
                defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
