/*
 * Wraps the list_section layout, a LinearLayout root with an image, a RecyclerView and a plain
 * TextView title, all required. Both inflate overloads lead to bind, which checks the three ids in
 * order and returns a holder or throws naming the first absent one; getRootView returns the root
 * typed as LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.res.ResourceIds;

public final class ListSectionBinding {
    private final LinearLayout rootView;

    public final ImageView sectionImage;

    public final RecyclerView itemList;

    public final TextView titleText;

    private ListSectionBinding(LinearLayout rootView, ImageView sectionImage,
            RecyclerView itemList, TextView titleText) {
        this.rootView = rootView;
        this.sectionImage = sectionImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ListSectionBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached, with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ListSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(Layouts.list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListSectionBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // With three lookups, a present section_image and a null item_list leave id at
        // ResourceIds.item_list, so the message names item_list and title_text is never looked up.
        missingId: {
            id = ResourceIds.section_image;
            ImageView sectionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sectionImage == null) {

                break missingId;
            }
            id = ResourceIds.item_list;
            RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {

                break missingId;
            }
            id = ResourceIds.title_text;
            // Cast to the platform TextView, so any TextView subclass at this id is accepted.
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {

                break missingId;
            }
            return new ListSectionBinding((LinearLayout) rootView, sectionImage, itemList,
                                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
