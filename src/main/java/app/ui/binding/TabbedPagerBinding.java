/*
 * Holds typed references to three child views of a layout whose root is a LinearLayout: an
 * ImageView, a TabLayout and an RtlViewPager. inflate loads the layout and passes its root to
 * bind. bind checks each child in turn and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class TabbedPagerBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final TabLayout tabLayout;

  /** The same tab strip, under the name CinemaTabDialog reads. */
  public final TabLayout listTab;

  public final RtlViewPager viewPager;

  private TabbedPagerBinding(LinearLayout rootView, ImageView imageView, TabLayout tabLayout,
      RtlViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.listTab = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabbedPagerBinding bind(View view) {
    int id = ResourceIds2.backImage;
    ImageView imageView = ViewFinder.findView(view,id);
    if (imageView != null) {
      id = ResourceIds2.tabLayout;
      TabLayout tabLayout = ViewFinder.findView(view,id);
      if (tabLayout != null) {
        id = ResourceIds2.viewPager;
        RtlViewPager viewPager = ViewFinder.findView(view,id);
        if (viewPager != null) {
          // The root cast requires the layout's top view to be a LinearLayout; any other type ends
          // in a ClassCastException instead of the missing-view message.
          return new TabbedPagerBinding((LinearLayout) view,
                                        imageView,
                                        tabLayout,
                                        viewPager);
        }
      }
    }
    // id holds the last ID that was searched for, which is the one that returned null; if only the
    // viewPager lookup fails, the message names ResourceIds2.viewPager.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.tabbedPager;
    View root = inflater.inflate(resourceId,parent,false);
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

}
