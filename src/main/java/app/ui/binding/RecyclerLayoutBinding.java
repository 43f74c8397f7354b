/*
 * Binds the recycler layout, a RelativeLayout root containing two images, a medium-weight title
 * and a RecyclerView, to typed fields. inflate inflates the layout resource and optionally
 * attaches it. bind then resolves the four children by ID in order, failing on the first absent
 * one, before it casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoMediumTextView;

/**
 * View binding for the recycler layout.
 */
public final class RecyclerLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Resolved from IdRes.iconView, while the icon field below comes from IdRes.secondaryIcon.
     */
    @NonNull
    public final ImageView avatar;
    
    @NonNull
    public final RobotoMediumTextView title;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final ImageView icon;

    private RecyclerLayoutBinding(@NonNull RelativeLayout rootView, 
                                  @NonNull ImageView avatar, 
                                  @NonNull RobotoMediumTextView title,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull ImageView icon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
        this.recyclerView = recyclerView;
        this.icon = icon;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View root) {
        int id;
        
        id = IdRes.iconView;
        ImageView avatar = root.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.titleText;
        RobotoMediumTextView title = root.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.recyclerView;
        // The RecyclerView is only located here; no adapter or layout manager is set, so the
        // caller must configure it.
        RecyclerView recyclerView = root.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.secondaryIcon;
        ImageView icon = root.findViewById(id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // The cast runs after every lookup, so missing IDs are reported before a wrong root type
        // raises ClassCastException.
        return new RecyclerLayoutBinding((RelativeLayout) root, avatar, title, recyclerView, icon);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, 
                                                android.view.ViewGroup parent, 
                                                boolean attachToParent) {
        // parent, which may be null, only supplies layout params here. Attachment happens through
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.recyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
