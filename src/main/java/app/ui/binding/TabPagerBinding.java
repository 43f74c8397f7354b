/*
 * Gives typed access to a tabbed layout with a RelativeLayout root. It holds a pager indicator, a
 * TouchSafeViewPager and an RtlViewPager, two title texts, a ViewStub, image and RelativeLayout
 * pairs, a frame, a row and a TabLayout. The inflate overloads inflate LayoutIds.tabPager and pass
 * the root to bind, which resolves seventeen ids in a fixed order and builds an instance with
 * final fields. The first id not found stops the search and is named in a NullPointerException, so
 * no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager;
import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class TabPagerBinding {
  private final RelativeLayout rootView;

  public final ViewPagerIndicator indicator;

  public final TouchSafeViewPager pager;

  public final RobotoMediumTextView titleOne;

  public final RobotoMediumTextView titleTwo;

  public final ViewStub stub;

  public final ImageView imageOne;

  public final RelativeLayout layoutOne;

  public final ImageView imageTwo;

  public final RelativeLayout layoutTwo;

  public final ImageView imageThree;

  public final RelativeLayout layoutThree;

  public final RelativeLayout layoutFour;

  public final FrameLayout frame;

  public final RtlViewPager rtlPager;

  public final ImageView image;

  public final LinearLayout row;

  public final TabLayout tabs;

  /**
   * Same-typed parameters sit next to each other: four ImageView, four RelativeLayout and two
   * RobotoMediumTextView. A swapped argument in bind would still compile, so the call there must
   * follow this order.
   */
  private TabPagerBinding(RelativeLayout rootView, ViewPagerIndicator indicator,
      TouchSafeViewPager pager, RobotoMediumTextView titleOne, RobotoMediumTextView titleTwo,
      ViewStub stub, ImageView imageOne, RelativeLayout layoutOne, ImageView imageTwo,
      RelativeLayout layoutTwo, ImageView imageThree, RelativeLayout layoutThree,
      RelativeLayout layoutFour, FrameLayout frame, RtlViewPager rtlPager, ImageView image,
      LinearLayout row, TabLayout tabs) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.stub = stub;
    this.imageOne = imageOne;
    this.layoutOne = layoutOne;
    this.imageTwo = imageTwo;
    this.layoutTwo = layoutTwo;
    this.imageThree = imageThree;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.frame = frame;
    this.rtlPager = rtlPager;
    this.image = image;
    this.row = row;
    this.tabs = tabs;
  }

  /**
   * Returns the view that was passed to bind, typed as the RelativeLayout it was cast to.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the RelativeLayout root during inflation. Attaching is done
   * separately by addView, so a null parent is allowed only with attachToParent false.
   */
  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result type comes from the variable it is assigned to. A view under the right id
   * but of another class throws ClassCastException instead of reaching the missing-view path.
   */
  public static TabPagerBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = ViewIds.pagerIndicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.touchSafePager;
      TouchSafeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.tabTitleOne;
      RobotoMediumTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = ViewIds.tabTitleTwo;
      RobotoMediumTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      // The lookup expects a ViewStub under tabStub, so the field holds the stub object itself,
      // not any layout it may later inflate.
      id = ViewIds.tabStub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = ViewIds.tabImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutOne;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = ViewIds.tabImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutTwo;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = ViewIds.tabImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutThree;
      RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutFour;
      RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = ViewIds.tabFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // Both pagers are required: touchSafePager earlier and rtlPager here. If either is absent
      // from the layout, bind throws.
      id = ViewIds.rtlPager;
      RtlViewPager rtlPager = ViewBindings.findChildViewById(rootView, id);
      if (rtlPager == null) {
        break missingId;
      }

      id = ViewIds.tabImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.tabRow;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      // tabs is the last lookup, so if it and an earlier view are both missing, only the earlier
      // id is named.
      id = ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seventeen children are found.
      return new TabPagerBinding((RelativeLayout) rootView, indicator, pager, titleOne, titleTwo,
          stub, imageOne, layoutOne, imageTwo, layoutTwo, imageThree, layoutThree, layoutFour,
          frame, rtlPager, image, row, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
