/*
 * Binds the recycler list layout, turning an icon, a RecyclerView and a text view under a
 * LinearLayout root into final fields. Construction goes through bind only, which throws naming
 * the first missing id, and inflate inflates the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class RecyclerListBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up under title_text, not an id matching the field name, so renaming the field does
     * not change which view it binds.
     */
    @NonNull
    public final TextView emptyText;

    private RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks here with id still set, and the single throw after the block
        // reports it; a full match returns early.
        missingId: {
            id = IdRes.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.title_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new RecyclerListBinding((LinearLayout) rootView, iconView, recyclerView, emptyText);
        }
        // Converts the failed numeric id into its resource name so the exception names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params; the view is added to parent below only when
        // attachToParent is true, so parent must not be null in that case.
        View view = inflater.inflate(LayoutIds.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
