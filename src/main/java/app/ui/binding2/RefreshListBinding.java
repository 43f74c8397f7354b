/*
 * Holds typed references into a list layout with a LinearLayout root, finding the same IDs as
 * LoadMoreListBinding but inflating R.layout.w0 instead. bind looks up x2, q3 and A5 in order,
 * wraps x2 in TitleRowBinding and A5 in IncludedHeaderBinding, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.R;

import app.ui.binding.IncludedHeaderBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding {
    private final LinearLayout rootView;

    public final IncludedHeaderBinding emptyState;

    public final TitleRowBinding headerRow;

    public final LoadMoreRecyclerView list;

    private RefreshListBinding(LinearLayout rootView, TitleRowBinding headerRow,
                               LoadMoreRecyclerView list, IncludedHeaderBinding emptyState) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.list = list;
        this.emptyState = emptyState;
    }

    /**
     * For example, with x2 present but q3 absent, the title row is already bound, id holds q3, and
     * the message names q3; A5 is never searched.
     */
    public static RefreshListBinding bind(View view) {
        int id;
        id = R.id.x2;
        View headerRowView = ViewBindings.findChildViewById(view, id);
        if (headerRowView != null) {
            TitleRowBinding headerRow = TitleRowBinding.bind(headerRowView);
            id = R.id.q3;
            LoadMoreRecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.A5;
                View emptyStateView = ViewBindings.findChildViewById(view, id);
                if (emptyStateView != null) {
                    // The include at A5 is bound inside the constructor call, after the root cast,
                    // so its own missing views are reported only after every lookup here has
                    // passed.
                    return new RefreshListBinding((LinearLayout) view, headerRow,
                            list, IncludedHeaderBinding.bind(emptyStateView));
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Adding the root is done by
        // hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.w0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
