/*
 * Binds a layout rooted in a RelativeLayout to 15 typed views found by ID, giving callers public
 * final fields for its texts, icons and layouts. The single inflate factory inflates LayoutIds.w1
 * and passes the root to bind. bind checks the IDs in a fixed order and throws a
 * NullPointerException naming the first one missing. Unlike the neighbouring bindings, this class
 * has no one-argument inflate, and it returns its root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ProfileHeaderBinding {
  /**
   * Called only from bind, in bind's lookup order. Four RobotoRegularTextView and four ImageView
   * parameters share types, so swapping two of them compiles silently; the order must stay matched
   * to bind.
   */
  private ProfileHeaderBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RobotoRegularTextView labelText, @NonNull final RobotoBoldTextView boldTitle,
      @NonNull final RobotoRegularTextView detailText, @NonNull final RobotoRegularTextView captionText,
      @NonNull final ImageView iconImage, @NonNull final RobotoRegularTextView valueText,
      @NonNull final ImageView arrowIcon, @NonNull final LinearLayoutCompat optionsLayout,
      @NonNull final ImageView badgeIcon, @NonNull final RobotoMediumTextView nameText,
      @NonNull final RobotoMediumTextView subtitleText, @NonNull final LinearLayout contentLayout,
      @NonNull final ImageView cornerIcon, @NonNull final RelativeLayout container,
      @NonNull final RobotoBoldTextView footerText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.boldTitle = boldTitle;
    this.detailText = detailText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.optionsLayout = optionsLayout;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.cornerIcon = cornerIcon;
    this.container = container;
    this.footerText = footerText;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Returns the RelativeLayout that bind received. Here it is named getRoot, not getRootView as in
   * the other bindings.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final RobotoRegularTextView labelText;

  @NonNull
  public final RobotoBoldTextView boldTitle;

  @NonNull
  public final RobotoRegularTextView detailText;

  @NonNull
  public final RobotoRegularTextView captionText;

  /**
   * Typed as LinearLayoutCompat, so the view under IdRes.Pa must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RobotoRegularTextView valueText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RobotoMediumTextView nameText;

  @NonNull
  public final ImageView cornerIcon;

  /**
   * Looked up by IdRes.ok. It is a separate field from the private rootView, which holds the view
   * given to bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RobotoMediumTextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RobotoBoldTextView footerText;

  /**
   * Fifteen nested lookups, each preceded by setting viewId, so a null result leaves its ID for
   * the error code after the nest. Example: if IdRes.k2 and IdRes.l2 are found but IdRes.F2 is
   * not, viewId is IdRes.F2 at the throw, and the message names that resource.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull final View view) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int viewId;
    viewId = IdRes.k2;
    RobotoRegularTextView labelText = view.findViewById(viewId);
    if (labelText != null) {
      viewId = IdRes.l2;
      RobotoBoldTextView boldTitle = view.findViewById(viewId);
      if (boldTitle != null) {
        viewId = IdRes.F2;
        RobotoRegularTextView detailText = view.findViewById(viewId);
        if (detailText != null) {
          viewId = IdRes.H2;
          RobotoRegularTextView captionText = view.findViewById(viewId);
          if (captionText != null) {
            viewId = IdRes.j3;
            ImageView iconImage = view.findViewById(viewId);
            if (iconImage != null) {
              // LiveStatusBinding uses IdRes.Z4 for captionText; here it is read as valueText.
              // This works because the lookup searches only this layout's tree.
              viewId = IdRes.Z4;
              RobotoRegularTextView valueText = view.findViewById(viewId);
              if (valueText != null) {
                viewId = IdRes.Oa;
                ImageView arrowIcon = view.findViewById(viewId);
                if (arrowIcon != null) {
                  viewId = IdRes.Pa;
                  LinearLayoutCompat optionsLayout = view.findViewById(viewId);
                  if (optionsLayout != null) {
                    viewId = IdRes.Qd;
                    ImageView badgeIcon = view.findViewById(viewId);
                    if (badgeIcon != null) {
                      viewId = IdRes.Rd;
                      RobotoMediumTextView nameText = view.findViewById(viewId);
                      if (nameText != null) {
                        viewId = IdRes.Ff;
                        RobotoMediumTextView subtitleText = view.findViewById(viewId);
                        if (subtitleText != null) {
                          viewId = IdRes.fg;
                          LinearLayout contentLayout = view.findViewById(viewId);
                          if (contentLayout != null) {
                            viewId = IdRes.nk;
                            ImageView cornerIcon = view.findViewById(viewId);
                            if (cornerIcon != null) {
                              viewId = IdRes.ok;
                              RelativeLayout container = view.findViewById(viewId);
                              if (container != null) {
                                viewId = IdRes.Oo;
                                RobotoBoldTextView footerText = view.findViewById(viewId);
                                if (footerText != null) {
                                  // Reached only when all fifteen lookups succeeded. The root is
                                  // cast to RelativeLayout, so bind must get a RelativeLayout
                                  // root.
                                  return new ProfileHeaderBinding((RelativeLayout) view, labelText,
                                      boldTitle, detailText, captionText, iconImage, valueText,
                                      arrowIcon, optionsLayout, badgeIcon, nameText, subtitleText,
                                      contentLayout, cornerIcon, container, footerText);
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
    // viewId names the lookup that returned null. getResourceName throws
    // Resources.NotFoundException if that ID is unknown.
    final String missingId = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The only factory here. A null parent with attachToParent false gives a detached root, while
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    int resourceId = LayoutIds.w1;
    // attachToRoot is always false, so inflate returns the layout root. parent only supplies its
    // layout parameters, which addView below keeps when attaching.
    final View root = inflater.inflate(resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the root stays in parent.
    return bind(root);
  }
}
