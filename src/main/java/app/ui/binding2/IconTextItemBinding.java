/*
 * Holds the image and text label of a small item whose root is a LinearLayout. inflate loads the
 * layout and passes the root to bind, which looks up G2 then H2 and throws a NullPointerException
 * naming whichever is missing. There is no parent-less inflate, so a parent argument is always
 * passed, and it may be null when not attaching.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class IconTextItemBinding {
    private final LinearLayout rootView;

    public final ImageView icon;

    public final RobotoRegularTextView label;

    private IconTextItemBinding(LinearLayout rootView, ImageView icon,
                                RobotoRegularTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    /**
     * If G2 is absent the message names G2 and H2 is never searched; if only H2 is absent, it
     * names H2.
     */
    public static IconTextItemBinding bind(View view) {
        int id;
        id = R.id.G2;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.H2;
            RobotoRegularTextView label =
                    ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new IconTextItemBinding((LinearLayout) view, icon,
                        label);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters until
        // addView below.
        View root = inflater.inflate(R.layout.R0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
