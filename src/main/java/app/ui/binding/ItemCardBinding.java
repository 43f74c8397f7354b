/*
 * Inflates or wraps the item_card layout and holds typed references to its three required child
 * views, so callers reach cardText, actionImage and cardDetailText without casting. Both inflate
 * overloads end in bind, which checks every child in a fixed order and either builds the holder or
 * throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res.Layouts;
import app.res.ResourceIds;

import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ItemCardBinding {
    private final RelativeLayout rootView;

    public final RobotoRegularTextView cardText;

    public final ImageView actionImage;

    public final RobotoRegularTextView cardDetailText;

    private ItemCardBinding(RelativeLayout rootView, RobotoRegularTextView cardText, ImageView actionImage, RobotoRegularTextView cardDetailText) {
        this.rootView = rootView;
        this.cardText = cardText;
        this.actionImage = actionImage;
        this.cardDetailText = cardDetailText;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no parent-derived
        // layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is done by hand
        // below, so with attachToParent true the parent must be non-null.
        View root = inflater.inflate(Layouts.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.card_text;
            RobotoRegularTextView cardText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {

                break missingId;
            }
            id = ResourceIds.action_image;
            ImageView actionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {

                break missingId;
            }
            id = ResourceIds.card_detail_text;
            RobotoRegularTextView cardDetailText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardDetailText == null) {

                break missingId;
            }
            // The root is cast to RelativeLayout, so binding a view of another type fails with
            // ClassCastException even when all three children are present.
            return new ItemCardBinding((RelativeLayout) rootView, cardText, actionImage,
                                    cardDetailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
