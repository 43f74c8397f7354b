/*
 * Binds the views of a list screen rooted in a RelativeLayout: a toolbar LinearLayout, a back
 * ImageView, a LoadMoreRecyclerView, a footer LinearLayout and its text, an included layout
 * wrapped as AvatarBinding, a CommonLoadingView, a title text, a divider and a content
 * RelativeLayout. bind walks ten lookups in a fixed order, nesting each one inside the previous
 * null check. It builds the binding only when every lookup succeeds. inflate loads the layout
 * resource and delegates to bind, so both routes share the same checks and the same failure
 * message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.common.CommonLoadingView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class ListLoadingBinding {
  private final RelativeLayout rootView;

  public final ImageView backImage;

  public final RelativeLayout contentLayout;

  public final View divider;

  public final LinearLayout footerLayout;

  public final RobotoRegularTextView emptyText;

  /**
   * Binding of the included layout, produced by AvatarBinding.bind on the view found under
   * ResourceIds2.includeLayout.
   */
  public final AvatarBinding included;

  public final CommonLoadingView loadingView;

  public final LoadMoreRecyclerView recyclerView;

  public final RobotoRegularTextView titleText;

  public final LinearLayout toolbarLayout;

  private ListLoadingBinding(RelativeLayout rootView, LinearLayout toolbarLayout,
      ImageView backImage, LoadMoreRecyclerView recyclerView, LinearLayout footerLayout,
      RobotoRegularTextView emptyText, AvatarBinding included, CommonLoadingView loadingView,
      RobotoRegularTextView titleText, View divider, RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.included = included;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }

  public static ListLoadingBinding bind(View view) {
    int id = ResourceIds2.toolbarLayout;
    LinearLayout toolbarLayout = ViewFinder.findView(view,id);
    if (toolbarLayout != null) {
      id = ResourceIds2.backImage;
      ImageView backImage = ViewFinder.findView(view,id);
      if (backImage != null) {
        // The recycler is looked up under ResourceIds2.loadMoreList, and it must be a
        // LoadMoreRecyclerView for the cast to succeed.
        id = ResourceIds2.loadMoreList;
        LoadMoreRecyclerView recyclerView = ViewFinder.findView(view,id);
        if (recyclerView != null) {
          id = ResourceIds2.footerLayout;
          LinearLayout footerLayout = ViewFinder.findView(view,id);
          if (footerLayout != null) {
            // The field named emptyText is filled from the view with ID ResourceIds2.footerText;
            // further down, the title is filled from ResourceIds2.titleLabel.
            id = ResourceIds2.footerText;
            RobotoRegularTextView emptyText = ViewFinder.findView(view,id);
            if (emptyText != null) {
              id = ResourceIds2.includeLayout;
              View included = ViewFinder.findView(view,id);
              if (included != null) {
                // The nested binding is created as soon as the included view is found. A later
                // failure still throws, so a partial ListLoadingBinding is never returned.
                AvatarBinding binding = AvatarBinding.bind(included);
                id = ResourceIds2.loadingView;
                CommonLoadingView loadingView = ViewFinder.findView(view,id);
                if (loadingView != null) {
                  id = ResourceIds2.titleLabel;
                  RobotoRegularTextView titleText = ViewFinder.findView(view,id);
                  if (titleText != null) {
                    id = ResourceIds2.divider;
                    // divider is kept as a plain View, so no cast can fail here; only its absence
                    // stops the chain.
                    View divider = ViewFinder.findView(view,id);
                    if (divider != null) {
                      id = ResourceIds2.contentLayout;
                      RelativeLayout contentLayout = ViewFinder.findView(view,id);
                      if (contentLayout != null) {
                        return new ListLoadingBinding((RelativeLayout) view,
                                                      toolbarLayout,
                                                      backImage,
                                                      recyclerView,
                                                      footerLayout,
                                                      emptyText,
                                                      binding,
                                                      loadingView,
                                                      titleText,
                                                      divider,
                                                      contentLayout);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed check ends here. id names the lookup that returned null, for example
    // ResourceIds2.divider when the divider is absent, and getResourceName turns it into the
    // readable name shown in the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ListLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.listLoading;
    View root = inflater.inflate(resourceId,parent,false);
    // parent must be non-null when attachToParent is true.
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

}
