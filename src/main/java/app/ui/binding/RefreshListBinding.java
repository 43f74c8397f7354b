/*
 * Binds a LinearLayout-rooted list layout to a LoadMoreRecyclerView, a SwipeRefreshLayout and two
 * included layouts, each wrapped in its own binding class. bind looks up the recycler, the two
 * included views and the refresh layout in that order, and throws on the first absent one. inflate
 * loads the layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class RefreshListBinding {
  private final LinearLayout rootView;

  /**
   * Built by AvatarBinding.bind from the view with ID ResourceIds2.includeLayout.
   */
  public final AvatarBinding footer;

  /**
   * Built by IncludedHeaderBinding.bind from the view found under ResourceIds2.loadingView.
   */
  public final IncludedHeaderBinding header;

  public final LoadMoreRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  private RefreshListBinding(LinearLayout rootView, LoadMoreRecyclerView recyclerView,
      AvatarBinding footer, IncludedHeaderBinding header, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.header = header;
    this.swipeRefresh = swipeRefresh;
  }

  public static RefreshListBinding bind(View view) {
    int id = ResourceIds2.recyclerView;
    LoadMoreRecyclerView recyclerView = ViewFinder.findView(view,id);
    if (recyclerView != null) {
      id = ResourceIds2.includeLayout;
      View footer = ViewFinder.findView(view,id);
      if (footer != null) {
        AvatarBinding footerBinding = AvatarBinding.bind(footer);
        id = ResourceIds2.loadingView;
        // The header binding is derived from the view with ID ResourceIds2.loadingView, so a
        // layout lacking that ID fails here, with that name in the message.
        View header = ViewFinder.findView(view,id);
        if (header != null) {
          IncludedHeaderBinding headerBinding = IncludedHeaderBinding.bind(header);
          id = ResourceIds2.swipeRefresh;
          SwipeRefreshLayout swipeRefresh = ViewFinder.findView(view,id);
          if (swipeRefresh != null) {
            return new RefreshListBinding((LinearLayout) view,
                                          recyclerView,
                                          footerBinding,
                                          headerBinding,
                                          swipeRefresh);
          }
        }
      }
    }
    // id carries the failing lookup's ID; for example, without a swipe refresh view the message
    // names ResourceIds2.swipeRefresh.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static RefreshListBinding inflate(LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a hierarchy; the three-argument form
    // needs a non-null parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.refreshList;
    View root = inflater.inflate(resourceId,parent,false);
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

}
