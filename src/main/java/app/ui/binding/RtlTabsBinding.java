/*
 * Binds a layout whose LinearLayout root contains an RtlViewPager and a TabLayout, exposing both
 * as non-null fields. inflate feeds bind, which feeds the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;

public final class RtlTabsBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private RtlTabsBinding(@NonNull LinearLayout root, @NonNull RtlViewPager viewPager,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RtlTabsBinding bind(@NonNull View view) {
    int id = IdRes.viewPager;
    RtlViewPager viewPager = view.findViewById(id);
    if (viewPager == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.tabLayout;
    TabLayout tabLayout = view.findViewById(id);
    if (tabLayout == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // viewPager is checked before tabLayout, so a layout missing both reports the pager's id; the
    // root cast runs last.
    return new RtlTabsBinding((LinearLayout) view, viewPager, tabLayout);
  }

  /**
   * Passes no parent and does not attach, so the root's layout_ attributes are not turned into
   * LayoutParams and the caller must add the view itself.
   */
  @NonNull
  public static RtlTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtlTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rtlTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
