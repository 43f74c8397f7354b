/*
 * Binds the gift list layout, LayoutIds.layout_gift_list_2, to a holder that exposes its list and
 * a header wrapped as a nested FooterBinding. inflate builds the view and delegates to bind, which
 * looks up both views and, if either is absent, throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class GiftListBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FooterBinding headerBinding;
    private GiftListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listView,
                            @NonNull FooterBinding headerBinding) {
        this.rootView = rootView;
        this.listView = listView;
        this.headerBinding = headerBinding;
    }
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Never attaches through the inflater; when attachToParent is true the root is added with
        // addView, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.layout_gift_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static GiftListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The list is found under IdRes.giftListView and the header under IdRes.giftHeader,
            // not the ids DualListBinding uses for fields of the same names.
            id = IdRes.giftListView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = IdRes.giftHeader;
            View _headerBinding = rootView.findViewById(id);
            if (_headerBinding == null) {
                break missingId;
            }
            FooterBinding headerBinding = FooterBinding.bind(_headerBinding);
            // The root must be a RelativeLayout for this cast to succeed.
            return new GiftListBinding((RelativeLayout) rootView, listView, headerBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
