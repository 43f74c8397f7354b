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
    private ListScreenBinding(LinearLayout linearLayout, ImageView imageView,
                              TitleRowBinding titleRowBinding, TextView textView, ImageView imageView1,
                              IncludedHeaderBinding includedHeaderBinding, LoadMoreRecyclerView loadMoreRecyclerView,
                              TitleRowBinding titleRowBinding1, LinearLayout linearLayout1) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.header = titleRowBinding;
        this.title = textView;
        this.image = imageView1;
        this.footer = includedHeaderBinding;
        this.list = loadMoreRecyclerView;
        this.subheader = titleRowBinding1;
        this.container = linearLayout1;
    }

    /**
     * id is reassigned before every lookup, and each later lookup runs only after the earlier ones
     * succeed, so on failure id still holds the ID that came back null. For example, if G, w2 and
     * t4 are found but M4 is not, the message names M4.
     */
    public static ListScreenBinding bind(View view) {
        int id;
        id = R.id.G;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.w2;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // The nested bind checks the included row's own children and throws with that
                // row's missing ID before anything after w2 is searched.
                TitleRowBinding bind = TitleRowBinding.bind(findChildViewById);
                id = R.id.t4;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.M4;
                    ImageView imageView1 = ViewBindings.findChildViewById(view, id);
                    if (imageView1 != null) {
                        id = R.id.C5;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById2 != null) {
                            IncludedHeaderBinding bind2 = IncludedHeaderBinding.bind(findChildViewById2);
                            id = R.id.V5;
                            LoadMoreRecyclerView loadMoreRecyclerView = ViewBindings.findChildViewById(view, id);
                            if (loadMoreRecyclerView != null) {
                                id = R.id.G6;
                                View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                                if (findChildViewById3 != null) {
                                    TitleRowBinding bind3 = TitleRowBinding.bind(findChildViewById3);
                                    id = R.id.Xa;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        // The root is cast only once every child is found, so a
                                        // root that is not a LinearLayout fails here with a
                                        // ClassCastException.
                                        return new ListScreenBinding((LinearLayout) view, imageView,
                                                bind, textView, imageView1, bind2, loadMoreRecyclerView, bind3,
                                                linearLayout);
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
