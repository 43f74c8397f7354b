/*
 * Collects the child views of a layout whose root is a RelativeLayout: a bold title text, two
 * LinearLayouts, a TabLayout, an included header wrapped in its own IncludedHeaderBinding, a
 * SwipeRefreshLayout, a TextView and an RtlViewPager. inflate produces the root view and bind
 * resolves every child in a fixed order. A caller therefore gets either a fully populated binding
 * or a NullPointerException naming the first child that was not found. The fields are final and
 * set once in the private constructor, so instances come only from bind or inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.uikit.textview.RobotoBoldTextView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class TabbedRefreshBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final TabLayout tabLayout;

  public final TextView emptyText;

  public final LinearLayout footerLayout;

  public final IncludedHeaderBinding header;

  public final SwipeRefreshLayout swipeRefresh;

  public final RobotoBoldTextView titleText;

  public final RtlViewPager viewPager;

  private TabbedRefreshBinding(RelativeLayout rootView, RobotoBoldTextView titleText,
      LinearLayout contentLayout, TabLayout tabLayout, LinearLayout footerLayout,
      IncludedHeaderBinding header, SwipeRefreshLayout swipeRefresh, TextView emptyText,
      RtlViewPager viewPager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.footerLayout = footerLayout;
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  public static TabbedRefreshBinding bind(View view) {
    int id = ResourceIds2.titleText;
    RobotoBoldTextView titleText = ViewFinder.findView(view,id);
    if (titleText != null) {
      // The view found under ResourceIds2.includeLayout is stored as contentLayout, and it must be
      // a LinearLayout for this cast to succeed.
      id = ResourceIds2.includeLayout;
      LinearLayout contentLayout = ViewFinder.findView(view,id);
      if (contentLayout != null) {
        id = ResourceIds2.tabLayout;
        TabLayout tabLayout = ViewFinder.findView(view,id);
        if (tabLayout != null) {
          id = ResourceIds2.infoLayout;
          LinearLayout footerLayout = ViewFinder.findView(view,id);
          if (footerLayout != null) {
            id = ResourceIds2.header;
            View header = ViewFinder.findView(view,id);
            if (header != null) {
              // The included header is turned into its own binding at once, before the remaining
              // lookups run; if a later view is missing, this nested binding is discarded when the
              // exception is thrown.
              IncludedHeaderBinding binding = IncludedHeaderBinding.bind(header);
              id = ResourceIds2.swipeRefresh;
              SwipeRefreshLayout swipeRefresh = ViewFinder.findView(view,id);
              if (swipeRefresh != null) {
                id = ResourceIds2.emptyText;
                TextView emptyText = ViewFinder.findView(view,id);
                if (emptyText != null) {
                  id = ResourceIds2.viewPager;
                  RtlViewPager viewPager = ViewFinder.findView(view,id);
                  if (viewPager != null) {
                    return new TabbedRefreshBinding((RelativeLayout) view,
                                                    titleText,
                                                    contentLayout,
                                                    tabLayout,
                                                    footerLayout,
                                                    binding,
                                                    swipeRefresh,
                                                    emptyText,
                                                    viewPager);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. id still holds that lookup's ID, so a missing
    // swipeRefresh, for example, yields a message naming ResourceIds2.swipeRefresh.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static TabbedRefreshBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static TabbedRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.tabbedRefresh;
    View root = inflater.inflate(resourceId,parent,false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

}
