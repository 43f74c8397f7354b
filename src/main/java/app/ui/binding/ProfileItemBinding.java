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
 * Holds the views of one profile item. Only bind creates instances, and it checks every view
 * first, so no field is null.
 */
public final class ProfileItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView statusView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final LinearLayout footerLayout;

    private ProfileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ImageView iconView,
            @NonNull ImageView badgeView, @NonNull ImageView statusView,
            @NonNull TextView countView, @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.statusView = statusView;
        this.countView = countView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, or addView throws. The inflater never
     * attaches; the root is added afterwards, so bind gets the same root either way.
     */
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.profileItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view breaks out with id still set to its ID, so the exception names
        // that one view, in lookup order.
        missingId: {
            id = IdRes.profileTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The primaryText ID fills subtitleView, and secondaryText fills countView below.
            id = IdRes.primaryText;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView == null) {
                break missingId;
            }

            id = IdRes.profileIcon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.profileBadge;
            ImageView badgeView = rootView.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }

            id = IdRes.profileStatus;
            ImageView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = IdRes.secondaryText;
            TextView countView = rootView.findViewById(id);
            if (countView == null) {
                break missingId;
            }

            id = IdRes.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws.
            return new ProfileItemBinding((LinearLayout) rootView, titleView, subtitleView, iconView, badgeView, statusView,
                    countView, footerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
