/*
 * Binds the load-more list layout: a RelativeLayout root holding a LoadMoreRecyclerView, caption
 * text, a bottom bar and two nested sub-layouts. bind resolves each required view in order. For
 * the two nested ones, it finds the included root by ID and delegates to that sub-layout's own
 * bind, so their children are looked up only within that subtree. inflate inflates the layout
 * resource and feeds the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoMediumTextView;

/**
 * View binding for the load-more list layout.
 */
public final class LoadMoreListBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Nested binding for the view with ID badgeLayout; its image and label fields come from
     * BadgeItemBinding.
     */
    @NonNull
    public final BadgeItemBinding header;
    
    @NonNull
    public final LoadMoreRecyclerView list;
    
    @NonNull
    public final FooterBinding footer;
    
    @NonNull
    public final RobotoMediumTextView emptyText;
    
    @NonNull
    public final LinearLayout bottomBar;

    private LoadMoreListBinding(@NonNull RelativeLayout rootView, 
                                 @NonNull BadgeItemBinding header,
                                 @NonNull LoadMoreRecyclerView list,
                                 @NonNull FooterBinding footer,
                                 @NonNull RobotoMediumTextView emptyText,
                                 @NonNull LinearLayout bottomBar) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.footer = footer;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
    }

    @NonNull
    public static LoadMoreListBinding bind(@NonNull View root) {
        int id;
        
        id = IdRes.badgeLayout;
        View headerView = root.findViewById(id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Because of this delegation, headerView must itself be a RelativeLayout containing
        // labelIcon and labelText, or BadgeItemBinding.bind throws.
        BadgeItemBinding header = BadgeItemBinding.bind(headerView);
        
        id = IdRes.loadMoreList;
        LoadMoreRecyclerView list = root.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.footerLayout;
        View footerView = root.findViewById(id);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The footer's own children are resolved by FooterBinding.bind against footerView alone,
        // not against the whole root.
        FooterBinding footer = FooterBinding.bind(footerView);
        
        id = IdRes.captionText;
        RobotoMediumTextView emptyText = root.findViewById(id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        id = IdRes.bottomBar;
        LinearLayout bottomBar = root.findViewById(id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        
        return new LoadMoreListBinding((RelativeLayout) root, header, list, footer, emptyText, bottomBar);
    }

    @NonNull
    public static LoadMoreListBinding inflate(@NonNull LayoutInflater inflater, 
                                              android.view.ViewGroup parent, 
                                              boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view. The optional addView then attaches it using those
        // params. A true flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.loadMoreList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
