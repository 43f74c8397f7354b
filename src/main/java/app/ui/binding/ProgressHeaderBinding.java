/*
 * Binds the progress header layout: it resolves fourteen child views of a RelativeLayout root into
 * public final fields, and getRoot exposes the root. bind is the only path that builds an
 * instance, since the constructor is private. Both inflate overloads inflate the layout resource
 * and hand the result to bind, so a missing view fails the same way whether the caller inflates or
 * passes an existing view. bind checks the views in a fixed order and stops at the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds references only, with no state of its own, so one instance stays tied to the view tree it
 * was bound from.
 */
public final class ProgressHeaderBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout contentRow;

    /**
     * Typed as the uikit text view class, so bind needs the view under progress_title_text to be
     * that class or a subclass.
     */
    @NonNull
    public final RobotoMediumTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RelativeLayout headerRow;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout footerRow;

    /**
     * Found under progress_loading_bar; the id is specific to this layout even though other
     * layouts bind a loadingBar field.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RelativeLayout actionRow;

    @NonNull
    public final RelativeLayout detailRow;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Stores the arguments in the same order bind passes them; adding a view means changing the
     * fields, this parameter list and the call in bind together.
     */
    private ProgressHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
                                  @NonNull RelativeLayout contentRow,
                                  @NonNull RobotoMediumTextView titleText, @NonNull TextView subtitleText,
                                  @NonNull ImageView endIcon,
                                  @NonNull LinearLayout listContainer,
                                  @NonNull RelativeLayout headerRow,
                                  @NonNull ImageView avatarImage,
                                  @NonNull RelativeLayout footerRow, @NonNull ProgressBar loadingBar,
                                  @NonNull ImageView emptyIcon,
                                  @NonNull RelativeLayout actionRow,
                                  @NonNull RelativeLayout detailRow,
                                  @NonNull ImageView badgeIcon) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentRow = contentRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.endIcon = endIcon;
        this.listContainer = listContainer;
        this.headerRow = headerRow;
        this.avatarImage = avatarImage;
        this.footerRow = footerRow;
        this.loadingBar = loadingBar;
        this.emptyIcon = emptyIcon;
        this.actionRow = actionRow;
        this.detailRow = detailRow;
        this.badgeIcon = badgeIcon;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // On any miss the break skips the constructor call and leaves id set to the failed lookup,
        // so the error below names exactly that view.
        missingId: {
            // Lookups run in this order, so only the first absent id is reported: if both end_icon
            // and badge_icon are missing, the message names end_icon.
            id = IdRes.progress_icon;
            // findViewById is generic, so a view of another type under this id throws
            // ClassCastException at this assignment instead of reaching the null check.
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.content_row;
            RelativeLayout contentRow = rootView.findViewById(id);
            if (contentRow == null) {
                break missingId;
            }

            id = IdRes.progress_title_text;
            RobotoMediumTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.end_icon;
            ImageView endIcon = rootView.findViewById(id);
            if (endIcon == null) {
                break missingId;
            }

            id = IdRes.list_container;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = IdRes.header_row;
            RelativeLayout headerRow = rootView.findViewById(id);
            if (headerRow == null) {
                break missingId;
            }

            id = IdRes.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = IdRes.footer_row;
            RelativeLayout footerRow = rootView.findViewById(id);
            if (footerRow == null) {
                break missingId;
            }

            id = IdRes.progress_loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = IdRes.empty_icon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = IdRes.action_row;
            RelativeLayout actionRow = rootView.findViewById(id);
            if (actionRow == null) {
                break missingId;
            }

            id = IdRes.detail_row;
            RelativeLayout detailRow = rootView.findViewById(id);
            if (detailRow == null) {
                break missingId;
            }

            id = IdRes.badge_icon;
            ImageView badgeIcon = rootView.findViewById(id);
            if (badgeIcon == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root cast throws
            // ClassCastException if the bound view is not a RelativeLayout.
            return new ProgressHeaderBinding((RelativeLayout) rootView, iconView, contentRow, titleText,
                    subtitleText, endIcon, listContainer, headerRow, avatarImage, footerRow,
                    loadingBar, emptyIcon, actionRow, detailRow, badgeIcon);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException itself if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root of the layout are not
        // applied until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the view is returned rather than the parent, which
        // bind needs; attachToParent then adds it by hand and requires a non-null parent.
        View view = inflater.inflate(LayoutIds.progress_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
