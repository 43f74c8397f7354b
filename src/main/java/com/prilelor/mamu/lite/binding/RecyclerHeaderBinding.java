/*
 * Binds a small layout of a count header above a RecyclerView. inflate creates the tree, and bind
 * looks up the header view, wraps it with CountItemBinding.bind, then finds the RecyclerView.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountItemBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CountItemBinding headerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493198, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked and bound before the RecyclerView is looked up. A layout missing both
    // therefore reports the header's id, and a header missing one of its own children fails inside
    // CountItemBinding.bind first.
    missingId: {
      id = 2131296957;
      View headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }
      CountItemBinding headerLayoutBinding = CountItemBinding.bind(headerLayout);

      id = 2131298076;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RecyclerView here is the plain androidx class, unlike the LoadMoreRecyclerView used by
      // the list bindings.
      return new RecyclerHeaderBinding((LinearLayout) rootView, headerLayoutBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
