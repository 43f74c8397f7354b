/*
 * Binds a RelativeLayout-rooted badge view to its icon and label children. There is no inflate
 * method here, so the caller supplies an already inflated view, such as the nested header that
 * LoadMoreListBinding passes in. bind then resolves the two children beneath it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;

import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * View binding for the included badge item view.
 */
public final class BadgeItemBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView image;
    
    @NonNull
    public final RobotoRegularTextView label;

    private BadgeItemBinding(@NonNull RelativeLayout rootView, 
                             @NonNull ImageView image, 
                             @NonNull RobotoRegularTextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    /**
     * Returns the same view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View root) {
        int id;
        
        id = IdRes.labelIcon;
        ImageView image = root.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.labelText;
        RobotoRegularTextView label = root.findViewById(id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // Children are resolved before the cast, so a root of another type still reports missing
        // IDs first and only then throws ClassCastException.
        return new BadgeItemBinding((RelativeLayout) root, image, label);
    }
}
