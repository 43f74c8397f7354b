/*
 * Stand-in for the click probe of an analytics SDK's auto-tracking (the call its build plugin puts
 * at the top of click handlers; the code names it under several packages). No analytics SDK is
 * served here, so a tracked click is recorded nowhere and the handler goes on as usual.
 */
package lib.tracking.auto.click;

import android.content.DialogInterface;
import android.view.View;

public final class ClickTracker {

    private ClickTracker() {
    }

    /** A tap on the view. */
    public static void trackClick(View view) {
    }

    /** A view gaining (or losing) focus. */
    public static void trackFocusChange(View view, boolean hasFocus) {
    }

    /** A tap on a dialog's button. */
    public static void trackDialogClick(DialogInterface dialog, int which) {
    }

    /** A web page starting or finishing to load: its client, the WebView, the URL (and, at the start, the favicon). */
    public static void track(Object client, Object webView, String url, Object... favicon) {
    }
}
