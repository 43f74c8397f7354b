/*
 * Binds the dual list layout: inflate inflates LayoutIds.layout_dual_list_2 and passes its root to
 * bind, which finds two panels, a list and a header view and wraps them in an immutable holder.
 * The header view is itself bound through FooterBinding.bind, so its children are exposed as a
 * nested binding rather than as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class DualListBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FooterBinding headerBinding;
    private DualListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftPanel,
                            @NonNull LinearLayout rightPanel, @NonNull RecyclerView listView,
                            @NonNull FooterBinding headerBinding) {
        this.rootView = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.headerBinding = headerBinding;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * Same as the three-argument form with no parent and no attachment, so no parent is available
     * to generate layout params for the root.
     */
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_dual_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DualListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order left panel, right panel, list, header; the first one that is
        // missing stops the search, and its id is what the exception reports.
        missingId: {
            id = IdRes.leftPanel;
            LinearLayout leftPanel = rootView.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }
            id = IdRes.rightPanel;
            LinearLayout rightPanel = rootView.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }
            id = IdRes.listView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = IdRes.dualListHeader;
            View _headerBinding = rootView.findViewById(id);
            if (_headerBinding == null) {
                break missingId;
            }
            // The header reaches FooterBinding.bind only after it is known to exist, so a missing
            // header is reported here under IdRes.dualListHeader.
            FooterBinding headerBinding = FooterBinding.bind(_headerBinding);
            // The cast requires the inflated root to be a LinearLayout.
            return new DualListBinding((LinearLayout) rootView, leftPanel, rightPanel, listView,
                    headerBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
