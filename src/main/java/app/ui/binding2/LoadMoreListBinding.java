/*
 * Holds typed references into a list layout with a LinearLayout root: an included title row, a
 * load-more list, and an included section wrapped in IncludedHeaderBinding. inflate loads the
 * layout and hands the root to bind, which looks up x2, q3 and A5 in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class LoadMoreListBinding {
    private final LinearLayout rootView;

    public final IncludedHeaderBinding emptyState;

    public final TitleRowBinding headerRow;

    public final LoadMoreRecyclerView list;

    private LoadMoreListBinding(LinearLayout rootView, TitleRowBinding headerRow,
                                LoadMoreRecyclerView list, IncludedHeaderBinding emptyState) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.list = list;
        this.emptyState = emptyState;
    }

    /**
     * TitleRowBinding.bind runs as soon as x2 is found, so a faulty title row fails before q3 is
     * searched. IncludedHeaderBinding.bind runs only inside the constructor call, after all three
     * lookups have passed.
     */
    public static LoadMoreListBinding bind(View view) {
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
                    // Arguments are evaluated left to right, so the root cast comes before
                    // IncludedHeaderBinding.bind. A root of any type other than LinearLayout
                    // throws a ClassCastException before the include is checked.
                    return new LoadMoreListBinding((LinearLayout) view, headerRow,
                            list, IncludedHeaderBinding.bind(emptyStateView));
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static LoadMoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadMoreListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is separate from inflation, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.v0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
