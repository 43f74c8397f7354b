/*
 * Wraps the container layout: a RelativeLayout root with a required RecyclerView and a required
 * included header view, which is handed to IncludedHeaderBinding.bind to build a nested holder.
 * inflate creates the root, and bind checks both ids before building either holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.res.ResourceIds;

public final class ContainerBinding {
    private final RelativeLayout rootView;

    public final RecyclerView containerList;
    /**
     * Nested holder for the included view; it is built from that view, not from this root.
     */
    public final IncludedHeaderBinding headerInclude;
    private ContainerBinding(RelativeLayout rootView, RecyclerView containerList, IncludedHeaderBinding headerInclude) {
        this.rootView = rootView;
        this.containerList = containerList;
        this.headerInclude = headerInclude;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(Layouts.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.container_list;
            RecyclerView containerList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerList == null) {

                break missingId;
            }
            id = ResourceIds.header_include;
            // Kept as a plain View because it is not stored itself; only its nested binding is.
            View headerIncludeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerIncludeView == null) {
                break missingId;
            }
            // Runs only after the include view was found; any exception from
            // IncludedHeaderBinding.bind passes out of this method, since nothing here catches it.
            IncludedHeaderBinding headerInclude = IncludedHeaderBinding.bind(headerIncludeView);
            return new ContainerBinding((RelativeLayout) rootView, containerList, headerInclude);
        }
        // Shared by both checks; id names the list or the include, whichever was found absent
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
