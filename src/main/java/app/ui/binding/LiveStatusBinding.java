/*
 * Binds a layout whose root is a RelativeLayout to 14 typed views, plus a FooterBinding for one
 * included section, all found by ID under that root. inflate and inflateAttached inflate
 * LayoutIds.T6 and pass the root to bind. bind checks the IDs in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The nested FooterBinding is built
 * from the last view found, and the private constructor runs only after every lookup has
 * succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class LiveStatusBinding {
  /**
   * Called only from bind, in the same argument order bind uses for its lookups. includedBar
   * arrives already wrapped in its FooterBinding, not as a raw view. Five ImageView parameters
   * share a type, so the order must stay matched to bind.
   */
  private LiveStatusBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView coverImage, @NonNull final ImageView thumbIcon,
      @NonNull final RobotoRegularTextView captionText,
      @NonNull final LottieAnimationView loadingAnimation, @NonNull final ImageView playIcon,
      @NonNull final RelativeLayout mediaLayout, @NonNull final LinearLayout rowLayout,
      @NonNull final LinearLayout columnLayout, @NonNull final RobotoRegularTextView timeText,
      @NonNull final LinearLayout bottomLayout, @NonNull final RobotoBoldTextView titleText,
      @NonNull final ImageView closeIcon, @NonNull final RobotoRegularTextView countText,
      @NonNull final RobotoBoldTextView actionText, @NonNull final FooterBinding includedBar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.thumbIcon = thumbIcon;
    this.captionText = captionText;
    this.loadingAnimation = loadingAnimation;
    this.playIcon = playIcon;
    this.mediaLayout = mediaLayout;
    this.rowLayout = rowLayout;
    this.columnLayout = columnLayout;
    this.timeText = timeText;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.actionText = actionText;
    this.includedBar = includedBar;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final RobotoRegularTextView captionText;

  /**
   * A nested binding rather than a view; callers reach the included section's own views through
   * it.
   */
  @NonNull
  public final FooterBinding includedBar;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final RobotoBoldTextView actionText;

  @NonNull
  public final RobotoBoldTextView titleText;

  @NonNull
  public final RobotoRegularTextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout columnLayout;

  @NonNull
  public final RobotoRegularTextView timeText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Fifteen lookups nest one inside another, and viewId is updated before each one. When any
   * lookup returns null, the code after the nest reports that ID. Example: if every view up to
   * IdRes.Bo exists but IdRes.Ko finds nothing, the message names the resource behind IdRes.Ko.
   */
  @NonNull
  public static LiveStatusBinding bind(@NonNull final View view) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int viewId;
    viewId = IdRes.k3;
    ImageView coverImage = view.findViewById(viewId);
    if (coverImage != null) {
      viewId = IdRes.X4;
      ImageView thumbIcon = view.findViewById(viewId);
      if (thumbIcon != null) {
        viewId = IdRes.Z4;
        RobotoRegularTextView captionText = view.findViewById(viewId);
        if (captionText != null) {
          viewId = IdRes.Zh;
          // LottieAnimationView comes from the Lottie library. As with every lookup here, a view
          // that has this ID but another class throws ClassCastException on assignment.
          LottieAnimationView loadingAnimation = view.findViewById(viewId);
          if (loadingAnimation != null) {
            viewId = IdRes.ai;
            ImageView playIcon = view.findViewById(viewId);
            if (playIcon != null) {
              viewId = IdRes.hi;
              RelativeLayout mediaLayout = view.findViewById(viewId);
              if (mediaLayout != null) {
                viewId = IdRes.Nj;
                LinearLayout rowLayout = view.findViewById(viewId);
                if (rowLayout != null) {
                  viewId = IdRes.hk;
                  LinearLayout columnLayout = view.findViewById(viewId);
                  if (columnLayout != null) {
                    viewId = IdRes.Wl;
                    RobotoRegularTextView timeText = view.findViewById(viewId);
                    if (timeText != null) {
                      viewId = IdRes.Tm;
                      LinearLayout bottomLayout = view.findViewById(viewId);
                      if (bottomLayout != null) {
                        viewId = IdRes.Um;
                        RobotoBoldTextView titleText = view.findViewById(viewId);
                        if (titleText != null) {
                          viewId = IdRes.Ym;
                          ImageView closeIcon = view.findViewById(viewId);
                          if (closeIcon != null) {
                            viewId = IdRes.Bo;
                            RobotoRegularTextView countText = view.findViewById(viewId);
                            if (countText != null) {
                              // The other bindings read IdRes.Ko as a RobotoMediumTextView, but
                              // here it is a RobotoBoldTextView. This works because the lookup
                              // only searches this layout's tree.
                              viewId = IdRes.Ko;
                              RobotoBoldTextView actionText = view.findViewById(viewId);
                              if (actionText != null) {
                                viewId = IdRes.Ep;
                                // Kept as a plain View because it is only handed to
                                // FooterBinding.bind, which builds the nested binding before the
                                // outer one is constructed.
                                final View includedBar = view.findViewById(viewId);
                                if (includedBar != null) {
                                  FooterBinding binding =
                                      FooterBinding.bind(includedBar);
                                  // The root is cast to RelativeLayout, so bind needs a
                                  // RelativeLayout root, or it throws ClassCastException after all
                                  // lookups passed.
                                  return new LiveStatusBinding((RelativeLayout) view, coverImage,
                                      thumbIcon, captionText, loadingAnimation, playIcon, mediaLayout,
                                      rowLayout, columnLayout, timeText, bottomLayout, titleText,
                                      closeIcon, countText, actionText, binding);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only through a null lookup, with viewId naming it. getResourceName throws
    // Resources.NotFoundException if that ID is unknown.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveStatusBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static LiveStatusBinding inflateAttached(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. parent, if given,
    // only supplies layout parameters here, and it must be non-null when attachToParent is true.
    int resourceId = LayoutIds.T6;
    final View root = inflater.inflate(resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }
}
