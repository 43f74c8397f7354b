/*
 * Binds a profile layout with a top bar, a count header, a search bar, a search-input section, a
 * RecyclerView and a PagerSlidingTabStrip over an RtlViewPager. bind finds its twelve children in
 * a fixed order. Three of them are wrapped in their own bindings (CountItemBinding,
 * SearchBarBinding, SearchInputBinding), so a failure in any of those can come from the nested
 * bind with its own id. inflate only creates the tree from the layout resource and hands the root
 * to bind.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ProfileTabsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CountItemBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RobotoRegularTextView countText;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final SearchInputBinding emptyState;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Several parameters share a type, such as contentLayout and tabsContainer, which are both
   * LinearLayout. The argument order in bind must keep matching this list, or those fields are
   * swapped with no compile error.
   */
  private ProfileTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout contentLayout,
      @NonNull CountItemBinding headerLayout, @NonNull SearchBarBinding searchBar,
      @NonNull SearchInputBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabsContainer, @NonNull RobotoRegularTextView countText,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull RobotoMediumTextView titleText,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.icon = icon;
    this.topBar = topBar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.searchBar = searchBar;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.tabsContainer = tabsContainer;
    this.countText = countText;
    this.tabStrip = tabStrip;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters during inflation. The view is attached
    // through addView only when attachToParent is true.
    View root = inflater.inflate(2131492982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297314;
      RelativeLayout topBar = (RelativeLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131297593;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298246;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CountItemBinding headerLayoutBinding = CountItemBinding.bind(headerLayout);

      id = 2131298248;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // SearchBarBinding.bind needs this view to be a RelativeLayout holding an ImageView and an
      // EditText under its own ids. It reuses this same view as its container field.
      SearchBarBinding searchBarBinding = SearchBarBinding.bind(searchBar);

      id = 2131298249;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The field name differs from the binding type. The nested bind's own checks run on this
      // view before the next lookup starts.
      SearchInputBinding emptyStateBinding = SearchInputBinding.bind(emptyState);

      id = 2131298252;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298254;
      LinearLayout tabsContainer = (LinearLayout) rootView.findViewById(id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = 2131298289;
      RobotoRegularTextView countText = (RobotoRegularTextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298474;
      // The tab strip and the view pager are looked up independently, and nothing in this class
      // links them, so any connection between the two is left to the caller.
      PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.title;
      // The title id from the app's R class is read into a local named title, which is then passed
      // in as titleText.
      RobotoMediumTextView title = (RobotoMediumTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131298731;
      RtlViewPager viewPager = (RtlViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups pass. A root of a different
      // type throws ClassCastException here.
      return new ProfileTabsBinding((LinearLayout) rootView, icon, topBar, contentLayout,
          headerLayoutBinding, searchBarBinding, emptyStateBinding, recyclerView, tabsContainer,
          countText, tabStrip, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
