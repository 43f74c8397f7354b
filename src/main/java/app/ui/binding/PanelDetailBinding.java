/*
 * Wraps the panel_detail layout: bind checks eight child ids (text views, images, and the header's
 * layout and title) against the root and returns a holder with typed final references, or throws
 * naming the first absent id. inflate creates the view with the given parent for layout params,
 * optionally attaches it, then hands the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.Layouts;
import app.res.ResourceIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class PanelDetailBinding {
    private final RelativeLayout rootView;

    public final RobotoRegularTextView descriptionText;

    public final RobotoBoldTextView nameText;

    public final RobotoBoldTextView valueText;

    public final ImageView previewImage;

    public final ImageView badgeImage;

    public final RobotoBoldTextView headerTitle;

    public final ImageView cornerImage;

    public final RelativeLayout headerLayout;

    /**
     * Arguments come in bind's lookup order; the constructor assigns them without checks.
     */
    private PanelDetailBinding(RelativeLayout rootView, RobotoRegularTextView descriptionText,
            RobotoBoldTextView nameText, RobotoBoldTextView valueText,
            ImageView previewImage, ImageView badgeImage, RobotoBoldTextView headerTitle, ImageView cornerImage, RelativeLayout headerLayout) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.previewImage = previewImage;
        this.badgeImage = badgeImage;
        this.headerTitle = headerTitle;
        this.cornerImage = cornerImage;
        this.headerLayout = headerLayout;
    }

    public static PanelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException before bind runs.
        View root = inflater.inflate(Layouts.panel_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PanelDetailBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookups stop at the first null, so later ids are never queried; if description_text
        // is absent the message names it even when every other child is also absent.
        missingId: {
            id = ResourceIds.description_text;
            RobotoRegularTextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {

                break missingId;
            }
            id = ResourceIds.name_text;
            RobotoBoldTextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {

                break missingId;
            }
            id = ResourceIds.value_text;
            RobotoBoldTextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {

                break missingId;
            }
            id = ResourceIds.preview_image;
            ImageView previewImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {

                break missingId;
            }
            id = ResourceIds.badge_image;
            ImageView badgeImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {

                break missingId;
            }
            // headerTitle and headerLayout are each looked up from the root; the code does not
            // check that the title sits inside the layout.
            id = ResourceIds.header_title;
            RobotoBoldTextView headerTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {

                break missingId;
            }
            id = ResourceIds.corner_image;
            ImageView cornerImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cornerImage == null) {

                break missingId;
            }
            id = ResourceIds.header_layout;
            RelativeLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {

                break missingId;
            }
            // All eight fields are non-null from here; the root itself must be a RelativeLayout
            // for the cast to succeed.
            return new PanelDetailBinding((RelativeLayout) rootView, descriptionText, nameText,
                                    valueText, previewImage, badgeImage, headerTitle,
                                    cornerImage, headerLayout);
        }
        // id still holds the last assigned constant, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
