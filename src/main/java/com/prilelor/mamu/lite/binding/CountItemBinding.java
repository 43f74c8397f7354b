/*
 * Holds typed references to a count row's two text views and its image view, all found under an
 * existing root view. bind is the only way to get an instance, and it either returns with every
 * field set or throws.
 */
package com.prilelor.mamu.lite.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CountItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  private CountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
      @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.icon = icon;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a null result breaks out with id still naming
    // that view. The lines after the block turn that id into a resource name for the exception
    // message.
    missingId: {
      id = 2131296954;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = 2131296955;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296960;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CountItemBinding((LinearLayout) rootView, countText, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
