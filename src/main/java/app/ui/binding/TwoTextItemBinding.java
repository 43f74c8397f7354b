/*
 * Binds a list item layout of two text views and an icon under a RelativeLayout root. bind looks
 * up primary_text, item_icon and secondary_text in that order and throws naming the first id not
 * found; inflate inflates the layout and then calls bind. The fields are final references, and
 * getRoot gives the root view to use as the item view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class TwoTextItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoRegularTextView primaryText;

    /**
     * Bound from item_icon, while other bindings in this package use icon_view for their iconView
     * field.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RobotoRegularTextView secondaryText;

    private TwoTextItemBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegularTextView primaryText,
                               @NonNull ImageView iconView,
                               @NonNull RobotoRegularTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Any miss breaks out of this block with id still holding the failed lookup, which the
        // exception then names.
        missingId: {
            id = IdRes.primary_text;
            // The generic findViewById casts at this assignment, so a view of another type under
            // primary_text throws ClassCastException.
            RobotoRegularTextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }

            id = IdRes.item_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.secondary_text;
            RobotoRegularTextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // RelativeLayout.
            return new TwoTextItemBinding((RelativeLayout) rootView, primaryText, iconView, secondaryText);
        }
        // getResourceName makes the error name the view, and throws Resources.NotFoundException if
        // the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated item is returned to bind; the explicit addView
        // after it requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.two_text_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
