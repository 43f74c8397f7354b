/*
 * Binds the second profile item layout: a RelativeLayout root with three bold text views, one
 * regular text view, three images and an inner RelativeLayout container. bind looks up eight
 * children by ID in a fixed order, throws on the first absent one with its resource name, and then
 * casts the root. inflate inflates the layout resource, optionally adds it to parent, and routes
 * the root through bind. Both entry points therefore produce bindings populated in the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * View binding for the profile item layout.
 */
public final class ProfileItemBinding2 {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final RobotoRegularTextView subtitle;
    
    @NonNull
    public final RobotoBoldTextView name;
    
    @NonNull
    public final RobotoBoldTextView status;
    
    @NonNull
    public final ImageView avatar;
    
    @NonNull
    public final ImageView badge;
    
    /**
     * Bound to IdRes.detailText, a constant that SettingsItemBinding also binds, there as its
     * subtitle field.
     */
    @NonNull
    public final RobotoBoldTextView count;
    
    @NonNull
    public final ImageView arrow;
    
    /**
     * Resolved from IdRes.contentContainer. Because findViewById checks the view it is called on
     * before its descendants, this would be the root itself if the root carried that ID.
     */
    @NonNull
    public final RelativeLayout container;

    /**
     * Private, so a binding exists only through bind, which guarantees that all eight views were
     * found.
     */
    private ProfileItemBinding2(@NonNull RelativeLayout rootView, 
                                @NonNull RobotoRegularTextView subtitle,
                                @NonNull RobotoBoldTextView name,
                                @NonNull RobotoBoldTextView status,
                                @NonNull ImageView avatar,
                                @NonNull ImageView badge,
                                @NonNull RobotoBoldTextView count,
                                @NonNull ImageView arrow,
                                @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.name = name;
        this.status = status;
        this.avatar = avatar;
        this.badge = badge;
        this.count = count;
        this.arrow = arrow;
        this.container = container;
    }

    @NonNull
    public static ProfileItemBinding2 bind(@NonNull View root) {
        // Holds the ID of the current lookup so each failure message, built from getResourceName,
        // reports the missing entry by name rather than as a bare integer.
        int id;
        
        id = IdRes.subtitleText;
        RobotoRegularTextView subtitle = root.findViewById(id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.nameText;
        RobotoBoldTextView name = root.findViewById(id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.statusText;
        RobotoBoldTextView status = root.findViewById(id);
        if (status == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.avatarImage;
        ImageView avatar = root.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.badgeImage;
        ImageView badge = root.findViewById(id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.detailText;
        RobotoBoldTextView count = root.findViewById(id);
        if (count == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.arrowImage;
        ImageView arrow = root.findViewById(id);
        if (arrow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.contentContainer;
        RelativeLayout container = root.findViewById(id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // Reached only when all eight lookups succeed, so each public field is non-null. A root
        // that is not a RelativeLayout throws ClassCastException here.
        return new ProfileItemBinding2((RelativeLayout) root, subtitle, name, status, avatar, 
                                       badge, count, arrow, container);
    }

    @NonNull
    public static ProfileItemBinding2 inflate(@NonNull LayoutInflater inflater, 
                                              android.view.ViewGroup parent, 
                                              boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params generated from
        // parent. When attachToParent is true, addView then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.profileItem2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
