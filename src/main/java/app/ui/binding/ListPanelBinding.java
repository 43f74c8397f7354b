/*
 * Binds the list panel layout: a bold title, a RecyclerView, an empty-state icon and two nested
 * sub-layouts, each wrapped in its own binding. inflate always inflates without attaching, adds
 * the view to parent only when asked, and then calls bind. bind checks each ID in order and throws
 * on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.uikit.textview.RobotoBoldTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class ListPanelBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RobotoBoldTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView emptyIcon;
    /**
     * headerBinding and footerBinding wrap the views found under IdRes.header and IdRes.footer;
     * the header uses BadgeItemBinding and the footer uses FooterBinding.
     */
    @NonNull
    public final BadgeItemBinding headerBinding;
    @NonNull
    public final FooterBinding footerBinding;

    private ListPanelBinding(@NonNull RelativeLayout rootView, @NonNull RobotoBoldTextView titleText, @NonNull RecyclerView recyclerView, @NonNull ImageView emptyIcon, @NonNull BadgeItemBinding headerBinding, @NonNull FooterBinding footerBinding) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyIcon = emptyIcon;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps attaching in one place; parent must
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(LayoutIds.listPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View view) {
        int id;
        id = IdRes.titleText;
        RobotoBoldTextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw newMissing(view, id);
        }

        id = IdRes.recyclerView;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            throw newMissing(view, id);
        }

        id = IdRes.emptyIcon;
        ImageView emptyIcon = view.findViewById(id);
        if (emptyIcon == null) {
            throw newMissing(view, id);
        }

        // The header container is null-checked as a plain View before BadgeItemBinding.bind
        // receives it, so a missing container is reported under this panel's header ID.
        id = IdRes.header;
        View headerView = view.findViewById(id);
        if (headerView == null) {
            throw newMissing(view, id);
        }
        BadgeItemBinding headerBinding = BadgeItemBinding.bind(headerView);

        id = IdRes.footer;
        View footerView = view.findViewById(id);
        if (footerView == null) {
            throw newMissing(view, id);
        }
        FooterBinding footerBinding = FooterBinding.bind(footerView);

        // The root must be a RelativeLayout, or this cast throws ClassCastException after all
        // children were already found.
        return new ListPanelBinding((RelativeLayout) view, titleText, recyclerView, emptyIcon,
                headerBinding, footerBinding);
    }

    /**
     * Returned rather than thrown so each call site ends with throw; the name comes from
     * getResourceName, which fails on an ID unknown to the view's resources.
     */
    @NonNull
    private static NullPointerException newMissing(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
