/*
 * Holds typed references into a layout with a LinearLayout root that contains an included title
 * row and a RecyclerView. inflate loads the layout and passes the root to bind. bind binds the row
 * at x2 through TitleRowBinding, then finds the list at m8, and throws a NullPointerException
 * naming the first ID absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
    private final LinearLayout rootView;

    public final TitleRowBinding headerRow;

    public final RecyclerView list;

    private RecyclerListBinding(LinearLayout rootView, TitleRowBinding headerRow,
                                RecyclerView list) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.list = list;
    }

    /**
     * If x2 is found but its row lacks a child, TitleRowBinding throws first. If the row is
     * complete but m8 is missing, id still holds m8 and the message names it.
     */
    public static RecyclerListBinding bind(View view) {
        int id;
        id = R.id.x2;
        View headerRowView = ViewBindings.findChildViewById(view, id);
        if (headerRowView != null) {
            TitleRowBinding headerRow = TitleRowBinding.bind(headerRowView);
            id = R.id.m8;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                return new RecyclerListBinding((LinearLayout) view, headerRow,
                        list);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater never attaches; attaching is done below and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.B0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
