/*
 * Wraps an already inflated search bar whose root is a RelativeLayout, holding its image view and
 * its text input. It offers only bind and has no getter for the root.
 */
package com.prilelor.mamu.lite.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SearchBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText searchInput;

  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull EditText searchInput, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.searchInput = searchInput;
    this.container = container;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296589;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296944;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // container is not looked up by id: it is the root itself, so container and the private
      // rootView field refer to the same object. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new SearchBarBinding((RelativeLayout) rootView, icon, searchInput, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
