/*
 * Holds typed references to the web view and text view of one inflated page so callers do not look
 * them up again. The inflate methods create the layout and then call bind, which checks that both
 * views exist before the private constructor stores them; the class does not implement
 * ViewBinding, so getRoot overrides nothing and the binding cannot be passed where that interface
 * is expected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds a room cinema page: the web view of the film site and the button that adds the page's film to the play list. */
public final class CinemaBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView cinemaWeb;

    @NonNull
    public final TextView playListView;

    private CinemaBinding(FrameLayout rootView, WebView cinemaWeb, TextView playListView) {
        this.rootView = rootView;
        this.cinemaWeb = cinemaWeb;
        this.playListView = playListView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching is done
        // separately, so the result always wraps the inflated root.
        View root = inflater.inflate(R.layout.fragment_cinema, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaBinding bind(@NonNull View rootView) {
        int id;
        // The web view is looked up first, so if both views are missing the exception names
        // cinema_web.
        missingId: {
            id = R.id.cinema_web;
            WebView cinemaWeb = ViewBindings.findChildViewById(rootView, id);
            if (cinemaWeb == null) {
                break missingId;
            }
            id = R.id.play_list_view;
            TextView playListView = ViewBindings.findChildViewById(rootView, id);
            if (playListView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root of the bound layout is not a
            // FrameLayout.
            return new CinemaBinding((FrameLayout) rootView, cinemaWeb, playListView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
