/*
 * Gives typed, non-null access to the views of one inflated layout rooted at a RelativeLayout,
 * including two nested sub-bindings. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each required view by id in a fixed order, then either calls the private
 * constructor or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class LoadMoreBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A nested holder, not a view: BadgeItemBinding.bind wraps the child view found under the
     * frameView id.
     */
    @NonNull
    public final BadgeItemBinding frameView;

    @NonNull
    public final ImageView frameViewBg;

    @NonNull
    public final FooterBinding frameFooter;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final LoadMoreRecyclerView loadMoreList;

    /**
     * Filled from the messageText id, so a missing view here is reported under that name, not this
     * field's.
     */
    @NonNull
    public final RobotoRegularTextView nobodyText;

    @NonNull
    public final LinearLayout refreshLayout;

    private LoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
            @NonNull BadgeItemBinding frameView, @NonNull ImageView frameViewBg,
            @NonNull FooterBinding frameFooter, @NonNull LinearLayout listContainer,
            @NonNull LoadMoreRecyclerView loadMoreList, @NonNull RobotoRegularTextView nobodyText,
            @NonNull LinearLayout refreshLayout) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.frameView = frameView;
        this.frameViewBg = frameViewBg;
        this.frameFooter = frameFooter;
        this.listContainer = listContainer;
        this.loadMoreList = loadMoreList;
        this.nobodyText = nobodyText;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root has no parent to build layout params from and
     * nothing is attached.
     */
    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the parent only supplies layout params; adding is done by
        // hand below, and that call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.loadMore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the failing id; the return inside is the only exit that does not throw.
        missingId: {
            id = IdRes.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = IdRes.frameView;
            View frameView = rootView.findViewById(id);
            if (frameView == null) {
                break missingId;
            }
            BadgeItemBinding binding_frameView = BadgeItemBinding.bind(frameView);

            id = IdRes.frameViewBg;
            ImageView frameViewBg = rootView.findViewById(id);
            if (frameViewBg == null) {
                break missingId;
            }

            id = IdRes.frameFooter;
            View frameFooter = rootView.findViewById(id);
            if (frameFooter == null) {
                break missingId;
            }
            FooterBinding binding_frameFooter = FooterBinding.bind(frameFooter);

            id = IdRes.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = IdRes.loadMoreList;
            LoadMoreRecyclerView loadMoreList = rootView.findViewById(id);
            if (loadMoreList == null) {
                break missingId;
            }

            id = IdRes.messageText;
            RobotoRegularTextView nobodyText = rootView.findViewById(id);
            if (nobodyText == null) {
                break missingId;
            }

            id = IdRes.refreshLayout;
            LinearLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here even if every child was found.
            return new LoadMoreBinding((RelativeLayout) rootView, closeIcon, binding_frameView,
                    frameViewBg, binding_frameFooter, listContainer, loadMoreList, nobodyText,
                    refreshLayout);
        }
        // Maps the numeric id to its package:type/entry name; if only refreshLayout is absent,
        // every earlier check passes, id equals IdRes.refreshLayout and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
