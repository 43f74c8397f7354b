/*
 * Binds the settings item layout: a RelativeLayout root with an icon, a platform Switch, two bold
 * text views, a nested RecyclerView and an inner container. bind checks the six children in a
 * fixed order and stops at the first missing one with a NullPointerException naming its resource.
 * inflate inflates the layout resource without attaching, optionally calls addView, and returns
 * bind's result, so every binding passes the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;

/**
 * View binding for the settings item layout.
 */
public final class SettingsItemBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final ImageView icon;
    
    /**
     * A plain android.widget.Switch; this binding sets no checked state or listener, so both are
     * left to the caller.
     */
    @NonNull
    public final Switch toggle;
    
    @NonNull
    public final RobotoBoldTextView title;
    
    /**
     * Only located here; this binding sets no adapter, so the list shows nothing until the caller
     * attaches one.
     */
    @NonNull
    public final RecyclerView list;
    
    @NonNull
    public final RobotoBoldTextView subtitle;
    
    @NonNull
    public final RelativeLayout container;

    private SettingsItemBinding(@NonNull RelativeLayout rootView, 
                                @NonNull ImageView icon,
                                @NonNull Switch toggle,
                                @NonNull RobotoBoldTextView title,
                                @NonNull RecyclerView list,
                                @NonNull RobotoBoldTextView subtitle,
                                @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.toggle = toggle;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
        this.container = container;
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View root) {
        // Shared by all six lookups so the exception message reflects the ID being resolved at the
        // moment of failure.
        int id;
        
        id = IdRes.iconView;
        ImageView icon = root.findViewById(id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.toggleSwitch;
        Switch toggle = root.findViewById(id);
        if (toggle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.sectionTitle;
        RobotoBoldTextView title = root.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.sectionList;
        RecyclerView list = root.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // IdRes.detailText fills the subtitle field here, while ProfileItemBinding2 binds the same
        // constant as its count field.
        id = IdRes.detailText;
        RobotoBoldTextView subtitle = root.findViewById(id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.contentContainer;
        RelativeLayout container = root.findViewById(id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        // Returned only after all six views are found. A root that is not a RelativeLayout fails
        // here with ClassCastException.
        return new SettingsItemBinding((RelativeLayout) root, icon, toggle, title, list, subtitle, container);
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, 
                                              android.view.ViewGroup parent, 
                                              boolean attachToParent) {
        // attachToParent is kept false in the inflate call, so addView below is the only place the
        // view is attached. That call needs a non-null parent when the flag is true.
        View root = inflater.inflate(LayoutIds.settingsItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
