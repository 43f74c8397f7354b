/*
 * Collects the views of one form layout, including a custom edit field, into final fields that are
 * checked once. inflate builds the layout and passes its root to bind. bind resolves eight
 * children by id in a fixed order and constructs the binding only when all of them are found, so
 * callers can use every field without null checks. A missing child makes bind throw, naming that
 * child's resource.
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

public final class EditFormBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the custom edit field, so the view under this id must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomizePasEditText inputField;

  @NonNull
  public final RobotoRegularTextView labelText;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RobotoRegularTextView descriptionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleView;

  private EditFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull CustomizePasEditText inputField, @NonNull RobotoRegularTextView labelText,
      @NonNull RobotoMediumTextView titleText, @NonNull TextView hintText,
      @NonNull RobotoRegularTextView descriptionText, @NonNull TextView titleView,
      @NonNull RelativeLayout actionLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.inputField = inputField;
    this.labelText = labelText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.titleView = titleView;
    this.actionLayout = actionLayout;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always sees the layout root; attaching, when asked,
   * is done afterwards with addView, which needs a non-null parent. The parent is still passed so
   * the root gets layout params from it.
   */
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a null result breaks to the throw with the
   * right id in hand. The final cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296934;
      CustomizePasEditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131297140;
      RobotoRegularTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297756;
      RobotoMediumTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297870;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298570;
      RobotoRegularTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // This one id comes from the R class, while the others are plain numbers.
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298603;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      return new EditFormBinding((LinearLayout) rootView, iconImage, inputField, labelText,
          titleText, hintText, descriptionText, titleView, actionLayout);
    }
    // Only a break reaches this point; getResourceName turns the failed id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
