/*
 * Wraps one inflated list-item layout and holds direct references to its sixteen child views, so
 * callers do not have to repeat lookups. Callers either go through inflate, which hands the new
 * root to bind, or pass an existing root straight to bind. bind resolves every child by id in a
 * fixed order and stops at the first one that is absent. It builds the object only once all
 * children are found, and it hands the footer view to IncludedHeaderBinding.bind for its own
 * nested references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.R;
import androidx.viewbinding.ViewBindings;

// LiveRoomItemBinding 是列表项布局
public final class LiveRoomItemBinding {
    /**
     * The root's type is fixed by the cast in bind, so a layout whose root is not a RelativeLayout
     * fails there with a ClassCastException.
     */
    private final RelativeLayout rootView;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final IncludedHeaderBinding footerBinding;

    public final ImageView badgeView;

    public final ImageView playView;

    public final RobotoBoldTextView nameView;

    public final RobotoRegularTextView subtitleView;

    public final ImageView coverView;

    public final RobotoMediumTextView boldView;

    public final RobotoRegularTextView titleView;

    public final RobotoRegularTextView timeView;

    public final RobotoRegularTextView countView;

    public final TextView labelView;

    public final ImageView iconView;

    public final RelativeLayout contentLayout;

    /**
     * The parameter order differs from the field order above, and several parameters share the
     * type RobotoRegularTextView. Swapping two of them in the call inside bind would still compile
     * and would quietly wire the wrong views.
     */
    private LiveRoomItemBinding(RelativeLayout rootView, RobotoRegularTextView titleView, ImageView iconView, ImageView badgeView, RobotoBoldTextView nameView, RobotoRegularTextView subtitleView, RobotoRegularTextView timeView, LinearLayout leftContainer, LinearLayout rightContainer, ImageView coverView, RelativeLayout contentLayout, ImageView playView, IncludedHeaderBinding footerBinding, RobotoRegularTextView countView, TextView labelView, RobotoMediumTextView boldView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.coverView = coverView;
        this.contentLayout = contentLayout;
        this.playView = playView;
        this.footerBinding = footerBinding;
        this.countView = countView;
        this.labelView = labelView;
        this.boldView = boldView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LiveRoomItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from any container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static LiveRoomItemBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the item root
        // itself rather than the parent, which is what bind needs. The parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.item_room_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveRoomItemBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.room_title;
            RobotoRegularTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.room_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.room_badge;
            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.room_name;
            RobotoBoldTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.room_subtitle;
            RobotoRegularTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.room_time;
            RobotoRegularTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.left_container;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.right_container;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.room_cover;
            ImageView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.room_play;
            ImageView playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The footer view must exist before its own children are bound into an
            // IncludedHeaderBinding, and that happens before the remaining lookups continue.
            IncludedHeaderBinding footerBinding = IncludedHeaderBinding.bind(footerView);

            id = R.id.room_count;
            RobotoRegularTextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.room_label;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.room_bold;
            RobotoMediumTextView boldView = ViewBindings.findChildViewById(rootView, id);
            if (boldView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the arguments follow the
            // constructor's parameter order, not the field order.
            return new LiveRoomItemBinding((RelativeLayout) rootView, titleView, iconView,
                    badgeView, nameView, subtitleView, timeView, leftContainer, rightContainer,
                    coverView, contentLayout, playView, footerBinding, countView, labelView,
                    boldView);
        }
        // getResourceName returns the full package:type/entry form. For example, when room_title
        // is the first missing view, the message ends in ":id/room_title".
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
