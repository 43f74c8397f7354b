package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the views of one info row. bind checks every view before construction, so no field is
 * null.
 */
public final class InfoRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final LinearLayout footerLayout;

    private InfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView detailView,
            @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached.
     */
    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true the root is added here, and parent
        // must then be non-null.
        View root = inflater.inflate(LayoutIds.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // primaryText fills titleView and secondaryText fills subtitleView. Other bindings
            // here give the same IDs to other fields, which works because each lookup is scoped to
            // its own rootView.
            id = IdRes.primaryText;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = IdRes.secondaryText;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = IdRes.detailText;
            TextView detailView = rootView.findViewById(id);
            if (detailView == null) {
                break missingId;
            }

            id = IdRes.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            return new InfoRowBinding((LinearLayout) rootView, titleView, subtitleView, detailView, footerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
