/*
 * Holds typed references to the views of one layout whose root is a RelativeLayout and which
 * contains a progress view and two included sub-layouts. inflate creates the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and wraps the included parts in
 * the LayoutBinding and BottomBarBinding classes. Construction happens only when every lookup
 * succeeds; a missing child makes bind throw, naming that child's resource.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.view.common.CommonProcessView;
import com.prilelor.uikit.textview.RobotoMediumTextView;

import app.ui.binding.BottomBarBinding;
import app.ui.binding.LayoutBinding;

public final class ProcessViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBinding headerBinding;

  @NonNull
  public final RobotoMediumTextView titleText;

  @NonNull
  public final BottomBarBinding footerBinding;

  /**
   * Kept as a plain View because only the View type is needed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RobotoMediumTextView subtitleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonProcessView progressView;

  private ProcessViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMediumTextView titleText, @NonNull ImageView iconImage,
      @NonNull View divider, @NonNull LayoutBinding headerBinding,
      @NonNull BottomBarBinding footerBinding, @NonNull RobotoMediumTextView subtitleText,
      @NonNull RelativeLayout contentLayout, @NonNull CommonProcessView progressView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.progressView = progressView;
  }

  /**
   * The RelativeLayout root that bind received.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so bind works on its own root, then added to parent
   * by hand when asked, which needs a non-null parent. Passing parent still gives the root layout
   * params that suit it.
   */
  @NonNull
  public static ProcessViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492916, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the view being looked up, so the first null result breaks to the throw with
   * that id. rootView must be a RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ProcessViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296454;
      RobotoMediumTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296456;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297273;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297534;
      View headerViewBinding = rootView.findViewById(id);
      if (headerViewBinding == null) {
        break missingId;
      }
      // The two included views use different binding classes: LayoutBinding for this one,
      // BottomBarBinding for the next.
      LayoutBinding headerBinding = LayoutBinding.bind(headerViewBinding);

      id = 2131297535;
      View footerViewBinding = rootView.findViewById(id);
      if (footerViewBinding == null) {
        break missingId;
      }
      BottomBarBinding footerBinding = BottomBarBinding.bind(footerViewBinding);

      id = 2131298439;
      RobotoMediumTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298677;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298678;
      // Assigned to the custom progress view class, so the view under this id must be of that
      // class or the assignment throws ClassCastException.
      CommonProcessView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      return new ProcessViewBinding((RelativeLayout) rootView, titleText, iconImage, divider,
          headerBinding, footerBinding, subtitleText, contentLayout, progressView);
    }
    // Only a break reaches here; getResourceName turns the failed id into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
