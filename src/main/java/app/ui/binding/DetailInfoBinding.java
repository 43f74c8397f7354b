package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the views of the detail info layout. bind checks all of them before construction, so no
 * field is null.
 */
public final class DetailInfoBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView extraView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final ImageView imageView;

    private DetailInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView detailView,
            @NonNull TextView extraView, @NonNull TextView valueView,
            @NonNull LinearLayout firstLayout, @NonNull TextView firstLabel,
            @NonNull LinearLayout secondLayout, @NonNull TextView secondLabel,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.valueView = valueView;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondLayout = secondLayout;
        this.secondLabel = secondLabel;
        this.imageView = imageView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached.
     */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The root is added afterwards only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.detailInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id keeps the current one, so the exception names the
        // first missing view in this order.
        missingId: {
            id = IdRes.detailTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Several fields take IDs named differently: primaryText fills subtitleView,
            // secondaryText fills valueView, detailLayout fills firstLayout and footerLayout fills
            // secondLayout.
            id = IdRes.primaryText;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = IdRes.detailSubtitle;
            TextView detailView = rootView.findViewById(id);
            if (detailView == null) {
                break missingId;
            }

            id = IdRes.extraText;
            TextView extraView = rootView.findViewById(id);
            if (extraView == null) {
                break missingId;
            }

            id = IdRes.secondaryText;
            TextView valueView = rootView.findViewById(id);
            if (valueView == null) {
                break missingId;
            }

            id = IdRes.detailLayout;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = IdRes.detailLabel;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }

            id = IdRes.footerLayout;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = IdRes.secondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }

            id = IdRes.detailImage;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws.
            return new DetailInfoBinding((LinearLayout) rootView, titleView, subtitleView, detailView, extraView, valueView, firstLayout, firstLabel, secondLayout, secondLabel, imageView);
        }
        // getResourceName turns the ID into a package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
