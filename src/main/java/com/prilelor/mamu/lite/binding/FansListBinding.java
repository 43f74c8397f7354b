/*
 * Binds a list layout made of a count header, a LoadMoreRecyclerView and a footer section, either
 * by inflating its layout resource or by wrapping a root that is already inflated. The header view
 * is passed on to CountItemBinding.bind and the footer view to FooterBinding.bind, so the result
 * holds those nested bindings rather than the raw views.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import app.ui.binding.FooterBinding;

public final class FansListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterBinding contentLayout;

  @NonNull
  public final CountItemBinding headerLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  private FansListBinding(@NonNull LinearLayout rootView,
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
  public static FansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout parameters.
    // Attaching happens through addView afterwards, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131493181, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296957;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      // CountItemBinding.bind searches for its three views inside the header view only. If one of
      // them is missing, it throws with that inner id, not the header's id.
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

      return new FansListBinding((LinearLayout) rootView, headerLayoutBinding, recyclerView,
          contentLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
