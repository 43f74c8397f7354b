/*
 * Binds the web page layout, LayoutIds.layout_web, to a holder with a placeholder view and a
 * WebView. inflate creates the view tree and passes its root to bind, which requires both ids and
 * otherwise throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

public final class WebPageBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A plain View, so only the presence of its id is checked, not its class.
     */
    @NonNull
    public final View placeholderView;
    @NonNull
    public final WebView webView;
    private WebPageBinding(@NonNull RelativeLayout rootView, @NonNull View placeholderView,
                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
        this.webView = webView;
    }
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Attachment is left to addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.layout_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the WebView, so when both are absent the message names
            // IdRes.placeholderView.
            id = IdRes.placeholderView;
            View placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }
            id = IdRes.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a RelativeLayout.
            return new WebPageBinding((RelativeLayout) rootView, placeholderView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
