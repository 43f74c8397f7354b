/*
 * Binds a LinearLayout-rooted page to an ImageView, a divider View, a RobotoMediumTextView title
 * and an RtlViewPager. inflate loads the layout and passes its root to bind. bind looks the
 * children up in that order and throws if any of them is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.res.ResourceIds2;
import app.res.ResourceIds3;
import views.ViewFinder;

public final class ImagePagerBinding {
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so its lookup can fail only through absence, never through a cast.
   */
  public final View divider;

  public final ImageView imageView;

  public final RobotoMediumTextView titleText;

  public final RtlViewPager viewPager;

  private ImagePagerBinding(LinearLayout rootView, ImageView imageView, View divider,
      RobotoMediumTextView titleText, RtlViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static ImagePagerBinding bind(View view) {
    int id = ResourceIds2.backImage;
    ImageView imageView = ViewFinder.findView(view,id);
    if (imageView != null) {
      id = ResourceIds2.divider;
      View divider = ViewFinder.findView(view,id);
      if (divider != null) {
        id = ResourceIds2.pageTitle;
        // The title comes from the view with ID ResourceIds2.pageTitle.
        RobotoMediumTextView titleText = ViewFinder.findView(view,id);
        if (titleText != null) {
          id = ResourceIds2.viewPager;
          RtlViewPager viewPager = ViewFinder.findView(view,id);
          if (viewPager != null) {
            return new ImagePagerBinding((LinearLayout) view,
                                          imageView,
                                          divider,
                                          titleText,  viewPager);
          }
        }
      }
    }
    // id still holds the ID of the lookup that returned null; if only the pager is missing, the
    // message names ResourceIds2.viewPager.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ImagePagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int resourceId = ResourceIds3.imagePager;
    View root = inflater.inflate(resourceId,parent,false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if(attachToParent)
      parent.addView(root);
    return bind(root);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

}
