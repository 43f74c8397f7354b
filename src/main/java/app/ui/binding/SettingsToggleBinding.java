/*
 * Wraps the settings_toggle layout, whose root is a LinearLayout, holding two Switch references
 * and four RelativeLayout rows each paired with an ImageView. inflate, with or without a parent,
 * produces the root, and bind validates all ten children in a fixed order, building the holder
 * only when every lookup is non-null. getRootView hands callers the root typed as LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import app.res.Layouts;
import app.res.ResourceIds;

public final class SettingsToggleBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; a root of another type
     * throws ClassCastException there.
     */
    private final LinearLayout rootView;

    public final Switch primarySwitch;

    public final RelativeLayout topRow;

    public final ImageView topRowImage;

    public final Switch secondarySwitch;

    public final RelativeLayout upperRow;

    public final ImageView upperRowImage;

    public final RelativeLayout lowerRow;

    public final ImageView lowerRowImage;

    public final RelativeLayout bottomRow;

    public final ImageView bottomRowImage;

    /**
     * Parameters follow the lookup order in bind; each row and its image arrive as separate
     * references.
     */
    private SettingsToggleBinding(LinearLayout rootView, Switch primarySwitch,
            RelativeLayout topRow, ImageView topRowImage, Switch secondarySwitch,
            RelativeLayout upperRow, ImageView upperRowImage, RelativeLayout lowerRow,
            ImageView lowerRowImage, RelativeLayout bottomRow, ImageView bottomRowImage) {
        this.rootView = rootView;
        this.primarySwitch = primarySwitch;
        this.topRow = topRow;
        this.topRowImage = topRowImage;
        this.secondarySwitch = secondarySwitch;
        this.upperRow = upperRow;
        this.upperRowImage = upperRowImage;
        this.lowerRow = lowerRow;
        this.lowerRowImage = lowerRowImage;
        this.bottomRow = bottomRow;
        this.bottomRowImage = bottomRowImage;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static SettingsToggleBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent: the inflated root is detached, and its layout params are not
        // derived from any parent.
        return inflate(inflater, null, false);
    }

    public static SettingsToggleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; whether to attach is decided by attachToParent
        // just below.
        View root = inflater.inflate(Layouts.settings_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsToggleBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Ten lookups run top to bottom, each row before its image, so with top_row present but
        // top_row_image absent the exception names top_row_image; if primary_switch is absent it
        // is always the id reported.
        missingId: {
            id = ResourceIds.primary_switch;
            Switch primarySwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primarySwitch == null) {

                break missingId;
            }
            id = ResourceIds.top_row;
            RelativeLayout topRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topRow == null) {

                break missingId;
            }
            id = ResourceIds.top_row_image;
            ImageView topRowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topRowImage == null) {

                break missingId;
            }
            id = ResourceIds.secondary_switch;
            // Switch is the platform android.widget.Switch; a different widget at this id fails
            // the cast with ClassCastException instead of producing the missing-id message.
            Switch secondarySwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitch == null) {

                break missingId;
            }
            id = ResourceIds.upper_row;
            RelativeLayout upperRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upperRow == null) {

                break missingId;
            }
            id = ResourceIds.upper_row_image;
            ImageView upperRowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (upperRowImage == null) {

                break missingId;
            }
            id = ResourceIds.lower_row;
            RelativeLayout lowerRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lowerRow == null) {

                break missingId;
            }
            id = ResourceIds.lower_row_image;
            ImageView lowerRowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lowerRowImage == null) {

                break missingId;
            }
            id = ResourceIds.bottom_row;
            RelativeLayout bottomRow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomRow == null) {

                break missingId;
            }
            id = ResourceIds.bottom_row_image;
            ImageView bottomRowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomRowImage == null) {

                break missingId;
            }
            // Runs only when all ten children were found.
            return new SettingsToggleBinding((LinearLayout) rootView, primarySwitch, topRow,
                                    topRowImage, secondarySwitch, upperRow, upperRowImage,
                                    lowerRow, lowerRowImage, bottomRow, bottomRowImage);
        }
        // Converts the int id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
