/*
 * Binds a layout holding a RecyclerView and an included header under a LinearLayout root, wrapping
 * the header view in a FooterBinding. Both inflate overloads build the tree from recycler_avatarhd
 * and call bind, which checks list, then header, and throws naming whichever it finds missing
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.R;

public final class RecyclerBinding {

    private final LinearLayout root;
    public final RecyclerView list;
    public final FooterBinding header;

    private RecyclerBinding(LinearLayout root, RecyclerView list,
            FooterBinding header) {
        this.root = root;
        this.list = list;
        this.header = header;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View root) {
        int id;
        id = R.id.list;
        RecyclerView list = root.findViewById(id);
        if (list != null) {
            id = R.id.header;
            View header = root.findViewById(id);
            if (header != null) {
                // The header is wrapped only after both lookups succeed, so a missing list is
                // reported before any nested binding runs.
                FooterBinding header_ = FooterBinding.bind(header);
                return new RecyclerBinding((LinearLayout) root, list, header_);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes produce no layout params; use the
        // three-argument overload when a container is known.
        View root = inflater.inflate(R.layout.recycler_avatarhd, null, false);
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_avatarhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
