/*
 * Holds typed references into a screen whose root is a LinearLayout, so callers reach its children
 * without further lookups. inflate loads the layout and passes the root to bind, and a caller that
 * already owns the root can call bind directly. bind finds each child in a fixed order and wraps
 * two included rows in TitleRowBinding and one in IncludedHeaderBinding. It throws a
 * NullPointerException naming the first ID it cannot find. All fields are final and point into
 * that one view tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.ui.binding.IncludedHeaderBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final ImageView icon;

    public final IncludedHeaderBinding footer;

    public final TitleRowBinding header;

    public final LoadMoreRecyclerView list;

    public final TitleRowBinding subheader;

    public final TextView title;

    public final ImageView image;

    /**
     * Parameters follow the order in which bind finds the views, not the order of the field
     * declarations. A new view therefore has to go into the same slot here and in the call from
     * bind.
     */
    private ListScreenBinding(LinearLayout rootView, ImageView icon,
                              TitleRowBinding header, TextView title, ImageView image,
                              IncludedHeaderBinding footer, LoadMoreRecyclerView list,
                              TitleRowBinding subheader, LinearLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.header = header;
        this.title = title;
        this.image = image;
        this.footer = footer;
        this.list = list;
        this.subheader = subheader;
        this.container = container;
    }

    /**
     * id is reassigned before every lookup, and each later lookup runs only after the earlier ones
     * succeed, so on failure id still holds the ID that came back null. For example, if G, w2 and
     * t4 are found but M4 is not, the message names M4.
     */
    public static ListScreenBinding bind(View view) {
        int id;
        id = R.id.G;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.w2;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The nested bind checks the included row's own children and throws with that
                // row's missing ID before anything after w2 is searched.
                TitleRowBinding header = TitleRowBinding.bind(headerView);
                id = R.id.t4;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.M4;
                    ImageView image = ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = R.id.C5;
                        View footerView = ViewBindings.findChildViewById(view, id);
                        if (footerView != null) {
                            IncludedHeaderBinding footer = IncludedHeaderBinding.bind(footerView);
                            id = R.id.V5;
                            LoadMoreRecyclerView list = ViewBindings.findChildViewById(view, id);
                            if (list != null) {
                                id = R.id.G6;
                                View subheaderView = ViewBindings.findChildViewById(view, id);
                                if (subheaderView != null) {
                                    TitleRowBinding subheader = TitleRowBinding.bind(subheaderView);
                                    id = R.id.Xa;
                                    LinearLayout container = ViewBindings.findChildViewById(view, id);
                                    if (container != null) {
                                        // The root is cast only once every child is found, so a
                                        // root that is not a LinearLayout fails here with a
                                        // ClassCastException.
                                        return new ListScreenBinding((LinearLayout) view, icon,
                                                header, title, image, footer, list, subheader,
                                                container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation and attaching happens below,
        // so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.J, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
