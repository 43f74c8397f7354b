/*
 * Wraps a follow list layout: a count header bound through CountItemBinding, a
 * LoadMoreRecyclerView and a footer view bound through FooterBinding. inflate creates the view
 * tree from its layout resource and hands the root to bind, which looks up the parts in a fixed
 * order and fails on the first one that is absent.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.ui.binding.FooterBinding;

public final class FollowListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterBinding contentLayout;

  @NonNull
  public final CountItemBinding headerLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FollowListBinding(@NonNull LinearLayout rootView,
      @NonNull CountItemBinding headerLayout, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull FooterBinding contentLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so no container supplies
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493177, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowListBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, the block is left with id still holding that lookup's id.
    // getResourceName then turns it into the name shown in the NullPointerException, and an id
    // with no resource name makes that call throw instead.
    missingId: {
      id = 2131296957;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CountItemBinding headerLayoutBinding = CountItemBinding.bind(headerLayout);

      id = 2131297133;
      LoadMoreRecyclerView recyclerView = (LoadMoreRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297544;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      FooterBinding contentLayoutBinding = FooterBinding.bind(contentLayout);

      return new FollowListBinding((LinearLayout) rootView, headerLayoutBinding, recyclerView,
          contentLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
