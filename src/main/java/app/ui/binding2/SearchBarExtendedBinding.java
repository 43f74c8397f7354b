/*
 * Holds the children of an included section whose root is a RelativeLayout: an image, a text
 * label, an edit text and a LinearLayout. It has no inflate, so other bindings call bind on a view
 * they already found, and bind throws a NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchBarExtendedBinding {
    private final RelativeLayout rootView;

    /**
     * container and the private rootView both refer to the view given to bind. With no getRoot
     * method, container is the public handle on the root.
     */
    public final RelativeLayout container;

    public final LinearLayout extra;

    public final ImageView icon;

    public final RobotoRegularTextView label;

    public final EditText input;

    private SearchBarExtendedBinding(RelativeLayout rootView, ImageView icon,
                                     RobotoRegularTextView label, EditText input, LinearLayout extra,
                                     RelativeLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.input = input;
        this.extra = extra;
        this.container = container;
    }

    /**
     * Searches o0, z0, p2 and o9 in that order. For example, if o0 and z0 are present but p2 is
     * not, id still holds p2, the message names it, and o9 is skipped.
     */
    public static SearchBarExtendedBinding bind(View view) {
        int id;
        id = R.id.o0;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.z0;
            RobotoRegularTextView label =
                    ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.p2;
                EditText input = ViewBindings.findChildViewById(view, id);
                if (input != null) {
                    id = R.id.o9;
                    LinearLayout extra = ViewBindings.findChildViewById(view, id);
                    if (extra != null) {
                        // The same view is cast twice, as root and as container, so a root of
                        // another type fails here with a ClassCastException.
                        return new SearchBarExtendedBinding(
                                (RelativeLayout) view, icon, label, input, extra,
                                (RelativeLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

}
