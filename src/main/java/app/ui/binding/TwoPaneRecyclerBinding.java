/*
 * Gives typed access to a layout with a LinearLayout root holding left and right LinearLayout
 * panels, a RecyclerView and an included header. The inflate overloads inflate
 * LayoutIds.twoPaneRecycler and delegate to bind. bind resolves the four children in order and
 * builds one instance with final fields, or names the first missing id in a NullPointerException.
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

public final class TwoPaneRecyclerBinding {
  private final LinearLayout rootView;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RecyclerView recyclerView;

  public final IncludedHeaderBinding header;

  private TwoPaneRecyclerBinding(LinearLayout rootView, LinearLayout leftPanel,
      LinearLayout rightPanel, RecyclerView recyclerView, IncludedHeaderBinding header) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoPaneRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static TwoPaneRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.twoPaneRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoPaneRecyclerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run left panel, right panel, recycler, then header. When several are absent, only
    // the first in that order is reported.
    missingId: {
      id = ViewIds.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = ViewIds.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = ViewIds.twoPaneRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_header = IncludedHeaderBinding.bind(header);

      // The cast happens only after every child is found. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new TwoPaneRecyclerBinding((LinearLayout) rootView, leftPanel, rightPanel,
          recyclerView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
