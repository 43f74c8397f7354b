/*
 * Binds the web page layout: an icon, a divider, two rows, a progress bar, a message text and a
 * WebView under a LinearLayout root. bind resolves these seven views in a fixed order and throws
 * with the resource name of the first absent id, so a returned binding has every field set. The
 * inflate overloads inflate the layout and then call bind, and getRoot exposes the root for
 * attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

public final class WebPageBinding2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * Held as a plain View since the lookup needs no particular subclass, so any view type under
     * divider binds.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout topRow;

    @NonNull
    public final RelativeLayout bottomRow;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Looked up under title_text, the same id another binding uses for emptyText, so the field
     * name does not match its id.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final WebView webView;

    private WebPageBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                            @NonNull View divider,
                            @NonNull RelativeLayout topRow,
                            @NonNull RelativeLayout bottomRow,
                            @NonNull ProgressBar loadingBar,
                            @NonNull TextView messageText,
                            @NonNull WebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.divider = divider;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Each break leaves id set to the lookup that failed, so the throw after the block reports
        // that exact view; success returns inside.
        missingId: {
            id = IdRes.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = IdRes.top_row;
            RelativeLayout topRow = rootView.findViewById(id);
            if (topRow == null) {
                break missingId;
            }

            id = IdRes.bottom_row;
            RelativeLayout bottomRow = rootView.findViewById(id);
            if (bottomRow == null) {
                break missingId;
            }

            // Uses web_loading_bar, an id separate from the one other layouts use for their
            // loading bar.
            id = IdRes.web_loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = IdRes.title_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = IdRes.web_view;
            // Found like any other view; the binding only holds the reference and does no WebView
            // setup.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the root must be a LinearLayout or the
            // cast throws.
            return new WebPageBinding2((LinearLayout) rootView, iconView, divider, topRow,
                    bottomRow, loadingBar, messageText, webView);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout params declared on the root are not applied until the caller
        // adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself reaches bind; attaching is a separate
        // addView, and a null parent with attachToParent true throws there.
        View view = inflater.inflate(LayoutIds.web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
