/*
 * Binds the web page layout: an overlay view, a loading view, a progress bar and a WebView under a
 * RelativeLayout root. inflate inflates LayoutIds.webView without attaching, optionally adds it to
 * parent, and then calls bind. bind looks up each ID in turn and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.view.web.LoadingView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class WebViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View overlayView;
    /**
     * The view under IdRes.loadingView must be a LoadingView or a subclass, or its assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull RelativeLayout rootView, @NonNull View overlayView, @NonNull LoadingView loadingView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by inflate, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.webView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        int id;
        // overlayView is kept as a plain View, so any view class under IdRes.overlayView is
        // accepted.
        id = IdRes.overlayView;
        View overlayView = view.findViewById(id);
        if (overlayView == null) {
            throw newMissing(view, id);
        }

        id = IdRes.loadingView;
        LoadingView loadingView = view.findViewById(id);
        if (loadingView == null) {
            throw newMissing(view, id);
        }

        id = IdRes.progressBar;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar == null) {
            throw newMissing(view, id);
        }

        id = IdRes.webView;
        WebView webView = view.findViewById(id);
        if (webView == null) {
            throw newMissing(view, id);
        }

        // The cast needs the bound view itself to be a RelativeLayout and runs only after all four
        // lookups succeed.
        return new WebViewBinding((RelativeLayout) view, overlayView, loadingView, progressBar, webView);
    }

    /**
     * Returned rather than thrown so each call site writes throw; getResourceName gives the
     * readable ID name and throws for an ID unknown to the view's resources.
     */
    @NonNull
    private static NullPointerException newMissing(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
