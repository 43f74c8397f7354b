/*
 * Binds a password setting layout under a LinearLayout root: an icon, two CustomizePasEditText
 * inputs, three RobotoMediumTextView or RobotoRegularTextView views, a plain title TextView and a
 * RelativeLayout container. inflate builds the tree from its layout resource, and bind looks up
 * every child in a fixed order. It stops at the first missing child and reports that child's
 * resource name through a NullPointerException.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.view.CustomizePasEditText;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class PasswordSetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomizePasEditText firstInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomizePasEditText secondInput;

  @NonNull
  public final RobotoRegularTextView hintText;

  @NonNull
  public final RobotoRegularTextView subtitleText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RobotoMediumTextView titleText;

  /**
   * firstInput and secondInput share a type, as do subtitleText and hintText. Their positions here
   * must match the order bind passes them, or the fields get crossed with no compile error.
   */
  private PasswordSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CustomizePasEditText firstInput, @NonNull CustomizePasEditText secondInput,
      @NonNull RobotoMediumTextView titleText, @NonNull RobotoRegularTextView subtitleText,
      @NonNull RobotoRegularTextView hintText, @NonNull TextView titleView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.titleView = titleView;
    this.container = container;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so a given parent only contributes layout
    // parameters. addView below attaches it only on request, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(2131492977, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296934;
      // Each cast assumes the layout declares this id on that exact class. A view of another type
      // makes the cast throw ClassCastException, which is not caught here and bypasses the
      // missing-view message.
      CustomizePasEditText firstInput = (CustomizePasEditText) rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296935;
      CustomizePasEditText secondInput = (CustomizePasEditText) rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131297756;
      RobotoMediumTextView titleText = (RobotoMediumTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298359;
      RobotoRegularTextView subtitleText = (RobotoRegularTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298570;
      RobotoRegularTextView hintText = (RobotoRegularTextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // This id comes from the app's R class. The view it finds is stored in the titleView field,
      // not in titleText, which holds the RobotoMediumTextView found above.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131298603;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new PasswordSetBinding((LinearLayout) rootView, icon, firstInput, secondInput,
          titleText, subtitleText, hintText, title, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
