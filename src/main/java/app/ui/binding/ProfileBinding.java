/*
 * Binds an already inflated profile layout, whose root is a LinearLayout, to typed references for
 * 24 required child views. bind looks up each id in a fixed order, assigning id before every
 * lookup so the first absent view can be named by its resource name in a NullPointerException.
 * When all are found, they go to the private constructor, which stores them in public final
 * fields. An instance therefore never holds a null view and its references never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.ViewIds;

/**
 * Instances come only from bind, since the constructor is private, so callers hand in a root they
 * inflated themselves.
 */
public final class ProfileBinding {
  private final LinearLayout rootView;

  public final RobotoRegularTextView title;

  public final FrameLayout frameContainer;

  public final ImageView icon;

  public final TextView label;

  public final RobotoRegularTextView subtitle;

  public final CircleImageView avatar;

  public final RecyclerView list;

  public final RelativeLayout badge;

  public final RobotoRegularTextView caption;

  public final RecyclerView gallery;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final RobotoRegularTextView detailOne;

  public final ImageView icon2;

  public final RobotoRegularTextView detailTwo;

  public final CircleImageView avatar2;

  public final RobotoRegularTextView detailThree;

  public final CircleImageView avatar3;

  public final HorizontalScrollView scroller;

  /**
   * Parameters of the same type sit side by side: six RobotoRegularTextView, four LinearLayout
   * rows, three FrameLayout, three CircleImageView and two RecyclerView. Passing two of them in
   * swapped order still compiles, so the call in bind must follow this order exactly.
   */
  private ProfileBinding(LinearLayout rootView, RobotoRegularTextView title,
      FrameLayout frameContainer, ImageView icon, TextView label, RobotoRegularTextView subtitle,
      CircleImageView avatar, RecyclerView list, RelativeLayout badge,
      RobotoRegularTextView caption, RecyclerView gallery, FrameLayout frameOne,
      FrameLayout frameTwo, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, RobotoRegularTextView detailOne, ImageView icon2,
      RobotoRegularTextView detailTwo, CircleImageView avatar2, RobotoRegularTextView detailThree,
      CircleImageView avatar3, HorizontalScrollView scroller) {
    this.rootView = rootView;
    this.title = title;
    this.frameContainer = frameContainer;
    this.icon = icon;
    this.label = label;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.list = list;
    this.badge = badge;
    this.caption = caption;
    this.gallery = gallery;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.detailOne = detailOne;
    this.icon2 = icon2;
    this.detailTwo = detailTwo;
    this.avatar2 = avatar2;
    this.detailThree = detailThree;
    this.avatar3 = avatar3;
    this.scroller = scroller;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, but that is checked only by the cast at the end, after all 24
   * lookups succeed. Each lookup searches the views below rootView, not rootView itself.
   */
  public static ProfileBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. Say profileTitle is present but
      // profileFrameContainer and profileScroller are both absent. The break at the frame
      // container leaves id set to profileFrameContainer, and only that name appears in the
      // message.
      id = ViewIds.profileTitle;
      // Each lookup's result type comes from the variable it is assigned to. A view under the
      // right id but of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.profileFrameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.profileIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.profileLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.profileSubtitle;
      RobotoRegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.profileAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.profileList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.profileBadge;
      RelativeLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.profileCaption;
      RobotoRegularTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.profileGallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = ViewIds.profileFrameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = ViewIds.profileFrameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = ViewIds.profileRowOne;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ViewIds.profileRowTwo;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ViewIds.profileRowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ViewIds.profileRowFour;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = ViewIds.profileDetailOne;
      RobotoRegularTextView detailOne = ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = ViewIds.profileIcon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = ViewIds.profileDetailTwo;
      RobotoRegularTextView detailTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = ViewIds.profileAvatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = ViewIds.profileDetailThree;
      RobotoRegularTextView detailThree = ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = ViewIds.profileAvatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      // scroller is the last check; passing it means every required child exists and construction
      // cannot receive a null.
      id = ViewIds.profileScroller;
      HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order one for one, since
      // neighbouring arguments often share a type.
      return new ProfileBinding((LinearLayout) rootView, title, frameContainer, icon, label, subtitle, avatar, list, badge, caption, gallery, frameOne, frameTwo, rowOne, rowTwo, rowThree, rowFour, detailOne, icon2, detailTwo, avatar2, detailThree, avatar3, scroller);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
