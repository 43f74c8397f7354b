/*
 * Binds a layout rooted in a RelativeLayout, holding a LoadMoreRecyclerView list and ten other
 * parts; one part is an included section wrapped in a FooterBinding. inflate and inflateAttached
 * inflate LayoutIds.N and pass the root to bind. bind checks eleven IDs in a fixed order and
 * throws a NullPointerException naming the first one missing. It builds the binding only when all
 * eleven are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class LoadMorePageBinding {
  /**
   * Private and called only from bind, with headerBar already turned into a FooterBinding. Three
   * ImageView parameters share a type and would compile if swapped, so the argument order must
   * match the call in bind.
   */
  private LoadMorePageBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LoadMoreRecyclerView listView, @NonNull final ImageView emptyIcon,
      @NonNull final LinearLayout toolbar, @NonNull final RobotoRegularTextView emptyText,
      @NonNull final FooterBinding headerBar, @NonNull final RelativeLayout contentLayout,
      @NonNull final ImageView refreshIcon, @NonNull final ImageView backIcon,
      @NonNull final View dividerView, @NonNull final RobotoMediumTextView titleText,
      @NonNull final LinearLayout footerLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.emptyIcon = emptyIcon;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.headerBar = headerBar;
    this.contentLayout = contentLayout;
    this.refreshIcon = refreshIcon;
    this.backIcon = backIcon;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView listView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Holds the FooterBinding built from the view found under IdRes.Vc, not that view itself.
   */
  @NonNull
  public final FooterBinding headerBar;

  @NonNull
  public final RobotoRegularTextView emptyText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Each lookup sets viewId first, so a null result leaves the failing ID in viewId for the
   * message after the nested ifs. The included view is bound through FooterBinding.bind as soon as
   * it is found, before the remaining six IDs are checked.
   */
  @NonNull
  public static LoadMorePageBinding bind(@NonNull final View view) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int viewId;
    viewId = IdRes.v;
    // The result is cast to LoadMoreRecyclerView on assignment, so a view of another class under
    // IdRes.v throws ClassCastException rather than reaching the null check.
    LoadMoreRecyclerView listView = view.findViewById(viewId);
    if (listView != null) {
      viewId = IdRes.s0;
      ImageView emptyIcon = view.findViewById(viewId);
      if (emptyIcon != null) {
        viewId = IdRes.H1;
        LinearLayout toolbar = view.findViewById(viewId);
        if (toolbar != null) {
          viewId = IdRes.Gb;
          RobotoRegularTextView emptyText = view.findViewById(viewId);
          if (emptyText != null) {
            viewId = IdRes.Vc;
            final View headerBar = view.findViewById(viewId);
            if (headerBar != null) {
              FooterBinding binding = FooterBinding.bind(headerBar);
              viewId = IdRes.Gd;
              RelativeLayout contentLayout = view.findViewById(viewId);
              if (contentLayout != null) {
                viewId = IdRes.Ce;
                ImageView refreshIcon = view.findViewById(viewId);
                if (refreshIcon != null) {
                  viewId = IdRes.zm;
                  ImageView backIcon = view.findViewById(viewId);
                  if (backIcon != null) {
                    viewId = IdRes.Qm;
                    View dividerView = view.findViewById(viewId);
                    if (dividerView != null) {
                      viewId = IdRes.Ko;
                      RobotoMediumTextView titleText = view.findViewById(viewId);
                      if (titleText != null) {
                        viewId = IdRes.Mo;
                        LinearLayout footerLayout = view.findViewById(viewId);
                        if (footerLayout != null) {
                          // Reached only when all eleven lookups succeeded. Casting the root to
                          // RelativeLayout requires bind to get a RelativeLayout.
                          return new LoadMorePageBinding((RelativeLayout) view, listView, emptyIcon,
                              toolbar, emptyText, binding, contentLayout, refreshIcon, backIcon,
                              dividerView, titleText, footerLayout);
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
    }
    // viewId names the lookup that returned null. getResourceName throws
    // Resources.NotFoundException if that ID is unknown.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadMorePageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static LoadMorePageBinding inflateAttached(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. A non-null parent only
    // supplies layout parameters, and attachToParent true needs a non-null parent for addView.
    int resourceId = LayoutIds.N;
    final View root = inflater.inflate(resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
