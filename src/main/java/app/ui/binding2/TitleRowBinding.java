/*
 * Holds the three children of a row whose root is a LinearLayout: two text views and an image. It
 * has no inflate method, so other bindings reach it by calling bind on an included view they
 * found, and a missing child throws a NullPointerException naming its ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;

import androidx.viewbinding.ViewBindings;

public final class TitleRowBinding {
    private final LinearLayout rootView;

    public final TextView countText;

    public final ImageView icon;

    public final TextView titleText;

    private TitleRowBinding(LinearLayout rootView, TextView titleText, ImageView icon,
                            TextView countText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.icon = icon;
        this.countText = countText;
    }

    /**
     * Lookups run in the order u2, v2, z2. The first null stops the chain, and its ID, still held
     * in id, goes into the message.
     */
    public static TitleRowBinding bind(View view) {
        int id;
        id = R.id.u2;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.v2;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.z2;
                TextView countText = ViewBindings.findChildViewById(view, id);
                if (countText != null) {
                    return new TitleRowBinding((LinearLayout) view, titleText, icon, countText);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
