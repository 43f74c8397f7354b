/*
 * Wraps the inflated load-more list layout and holds typed references to its refresh container,
 * its list and two nested sub-bindings. Instances come only from bind, which looks up each child
 * under the given root and throws when one is absent. The inflate overloads inflate the layout and
 * then go through bind, and getRoot gives the top-level view to hand to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class LoadMoreListBinding3 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadMoreRecyclerView listView;

    /**
     * Sub-binding built from the view found under header_container rather than a plain view, so
     * its own children are reached through it.
     */
    @NonNull
    public final BadgeItemBinding headerState;

    @NonNull
    public final FooterBinding emptyState;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private LoadMoreListBinding3(@NonNull LinearLayout rootView, @NonNull LoadMoreRecyclerView listView,
                                 @NonNull BadgeItemBinding headerState,
                                 @NonNull FooterBinding emptyState,
                                 @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.listView = listView;
        this.headerState = headerState;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadMoreListBinding3 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // failed, while success returns from inside it, so the code after the block runs only on a
        // miss.
        missingId: {
            id = IdRes.list_view;
            LoadMoreRecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = IdRes.header_container;
            View headerStateView = rootView.findViewById(id);
            if (headerStateView == null) {
                break missingId;
            }

            // Built as soon as its container is found, before refresh_layout is looked up.
            BadgeItemBinding headerState = BadgeItemBinding.bind(headerStateView);

            id = IdRes.empty_state;
            View emptyStateView = rootView.findViewById(id);
            if (emptyStateView == null) {
                break missingId;
            }

            FooterBinding emptyState = FooterBinding.bind(emptyStateView);

            id = IdRes.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new LoadMoreListBinding3((LinearLayout) rootView, listView, headerState, emptyState,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadMoreListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreListBinding3 inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use it for the root's layout
        // params without adding the view, and attaching is done separately; parent must be
        // non-null when attachToParent is true, or addView throws.
        View view = inflater.inflate(LayoutIds.load_more_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
