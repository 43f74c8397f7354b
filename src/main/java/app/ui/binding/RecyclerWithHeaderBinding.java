/*
 * Gives typed access to the views of a layout with a LinearLayout root, a RecyclerView and an
 * included header. Both inflate overloads inflate LayoutIds.recyclerWithHeader and pass its root
 * to bind. bind finds each required child by id in a fixed order and wraps them in one instance
 * whose fields are final. The first id not found ends the search and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class RecyclerWithHeaderBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final IncludedHeaderBinding header;

  private RecyclerWithHeaderBinding(LinearLayout rootView, RecyclerView recyclerView,
      IncludedHeaderBinding header) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerWithHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params from it. Attaching
    // is left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.recyclerWithHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerWithHeaderBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.headerListRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs only once the header view is known to exist, so the nested binding is never
      // handed null.
      IncludedHeaderBinding binding_header = IncludedHeaderBinding.bind(header);

      return new RecyclerWithHeaderBinding((LinearLayout) rootView, recyclerView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
