/*
 * Binds an item that overlays a text label and an icon inside a FrameLayout root. inflate loads
 * layout_item_image_text and passes it to bind, which finds label, then icon, and throws naming
 * the first id not present, so a returned binding always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.main.R;

import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class TextImageBinding {

    private final FrameLayout root;
    public final RobotoRegularTextView label;
    public final ImageView icon;

    private TextImageBinding(FrameLayout root, RobotoRegularTextView label,
                             ImageView icon) {
        this.root = root;
        this.label = label;
        this.icon = icon;
    }

    @NonNull
    public static TextImageBinding bind(@NonNull View root) {
        int id;
        id = R.id.label;
        // The local is named tab, but it is the view at R.id.label and ends up in the label field.
        RobotoRegularTextView tab = root.findViewById(id);
        if (tab != null) {
            id = R.id.icon;
            ImageView icon = root.findViewById(id);
            if (icon != null) {
                return new TextImageBinding((FrameLayout) root, tab, icon);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextImageBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_item_image_text, null, false);
        return bind(root);
    }

    @NonNull
    public static TextImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater returning the FrameLayout itself; addView then attaches
        // it, so the cast in bind works whether or not the view is attached.
        View root = inflater.inflate(R.layout.layout_item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
