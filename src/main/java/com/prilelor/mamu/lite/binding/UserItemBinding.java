/*
 * Binds one user row under a LinearLayout root: an avatar, name, title, subtitle and time texts,
 * an info layout, and two plain views used as divider and separator. Unlike the other bindings
 * with inflate, there is only the three-argument form, so callers always pass a parent and choose
 * whether to attach. inflate then calls bind, which finds the eight children in order and throws
 * on the first one missing.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prilelor.mamu.lite.ui.view.RoundImageView;
import com.prilelor.uikit.R;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class UserItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RobotoRegularTextView nameText;

  @NonNull
  public final View separator;

  @NonNull
  public final RobotoRegularTextView subtitleText;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final RobotoRegularTextView timeText;

  /**
   * Parameter order follows bind's lookup order. nameText, subtitleText and timeText share a type,
   * as do divider and separator, so a reordered call would compile and cross the fields.
   */
  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull View divider, @NonNull RobotoRegularTextView nameText,
      @NonNull RoundImageView avatar, @NonNull RobotoRegularTextView subtitleText,
      @NonNull RobotoRegularTextView timeText, @NonNull View separator,
      @NonNull RobotoMediumTextView titleText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.nameText = nameText;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.separator = separator;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent to the inflater without attaching lets it supply layout parameters for
    // the row. With attachToParent true, the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(2131493031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296752;
      // id is reassigned before each lookup. On a break, the code after the block then names the
      // view that was actually missing.
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      // The divider id is taken from com.prilelor.uikit.R, and the title id further down from
      // com.prilelor.mamu.lite.R. Both must resolve to views inside this row's layout.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297123;
      RobotoRegularTextView nameText = (RobotoRegularTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297383;
      RoundImageView avatar = (RoundImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297415;
      RobotoRegularTextView subtitleText = (RobotoRegularTextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297807;
      RobotoRegularTextView timeText = (RobotoRegularTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131297817;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = com.prilelor.mamu.lite.R.id.title;
      RobotoMediumTextView titleText = (RobotoMediumTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The binding is assembled only once all eight views are found. The root cast throws
      // ClassCastException if the row root is not a LinearLayout.
      return new UserItemBinding((LinearLayout) rootView, infoLayout, divider, nameText, avatar,
          subtitleText, timeText, separator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
