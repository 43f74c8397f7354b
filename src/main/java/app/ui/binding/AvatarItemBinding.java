/*
 * Wraps an inflated avatar item layout whose root is a LinearLayout, resolving four required child
 * views once so callers can reach them as final fields. Either inflate method inflates the layout
 * resource and hands the root to bind. bind looks each view up by ID and fails fast on the first
 * one that is absent. bind can also be called directly on a view inflated elsewhere, as long as it
 * has the same children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * View binding for the avatar item layout.
 */
public final class AvatarItemBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final CircleImageView avatar;
    
    @NonNull
    public final SVGAImageView animation;
    
    @NonNull
    public final RobotoRegularTextView name;
    
    @NonNull
    public final RobotoRegularTextView subtitle;

    /**
     * Only reached from bind after every lookup has succeeded, so none of the public fields is
     * ever null.
     */
    private AvatarItemBinding(@NonNull LinearLayout rootView, 
                              @NonNull CircleImageView avatar, 
                              @NonNull SVGAImageView animation,
                              @NonNull RobotoRegularTextView name,
                              @NonNull RobotoRegularTextView subtitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.animation = animation;
        this.name = name;
        this.subtitle = subtitle;
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View root) {
        // Reused for each lookup so the failure message names whichever ID was being searched when
        // a view turned out to be missing.
        int id;
        
        id = IdRes.avatarCircle;
        CircleImageView avatar = root.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.avatarAnimation;
        SVGAImageView animation = root.findViewById(id);
        if (animation == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.nameLabel;
        RobotoRegularTextView name = root.findViewById(id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.subtitleLabel;
        RobotoRegularTextView subtitle = root.findViewById(id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // The cast runs after all lookups, so a root that lacks a child reports the missing ID
        // first. A root that is not a LinearLayout fails here with ClassCastException.
        return new AvatarItemBinding((LinearLayout) root, avatar, animation, name, subtitle);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflater has no parent from which to
        // generate layout params for the new root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, 
                                           android.view.ViewGroup parent, 
                                           boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.avatarItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
