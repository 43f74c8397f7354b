/*
 * Wraps one inflated player-panel layout and exposes each required child view as a typed, non-null
 * field, so calling code never repeats view lookups. Control runs inflate, then bind, then the
 * private constructor. inflate turns the layout resource into a view tree and may add it to a
 * parent. bind looks up every child by its IdRes constant and stops at the first one missing. The
 * constructor only stores the references. After construction the object holds the tree's root and
 * those children, keeps no other state and does no further work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;
import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * Final, with a private constructor, so an instance only exists after bind has found every child;
 * a caller holding one can use any public field without a null check. The fields are final
 * references taken at bind time and are not refreshed if the view tree is changed later.
 */
public final class PlayerPanelBinding {
  /**
   * Kept private and returned by getRoot; it is the very view passed to bind, cast to
   * LinearLayout. The layout's top-level element must therefore be a LinearLayout or a subclass,
   * or bind throws ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up first in bind, so a layout lacking this id fails with this name before any other
   * missing id is reported.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final FrameLayout artworkFrame;

  @NonNull
  public final LinearLayout controlsRow;

  @NonNull
  public final LinearLayout shuffleContainer;

  @NonNull
  public final LinearLayout repeatContainer;

  @NonNull
  public final LinearLayout volumeContainer;

  /**
   * Its type differs from durationText, which is a RobotoRegularTextView. bind's assignment casts
   * the found view to this exact type, so changing the element class in the layout means updating
   * this field, the matching local in bind and the constructor parameter together.
   */
  @NonNull
  public final NenoRobotoRegularTextView subtitleText;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final RobotoRegularTextView durationText;

  @NonNull
  public final RobotoBoldTextView titleText;

  /**
   * playIcon and pauseIcon are separate views with separate ids, and both are required by bind;
   * nothing here sets their visibility, so which one shows is decided by code that uses the
   * binding.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final RobotoBoldTextView elapsedText;

  /**
   * bind assigns the found view straight to an AppCompatSeekBar variable, so the element with this
   * id must be that class or a subclass. Any other seek bar class there makes bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final RelativeLayout likeContainer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final RobotoBoldTextView likeCountText;

  @NonNull
  public final RelativeLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout giftContainer;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftBadgeIcon;

  @NonNull
  public final RobotoBoldTextView giftCountText;

  @NonNull
  public final LinearLayout giftRow;

  @NonNull
  public final ImageView giftAnimIcon;

  @NonNull
  public final RelativeLayout micContainer;

  @NonNull
  public final ImageView micIcon;

  /**
   * One of four CardView fields: micCard, speakerCard, hostCard and guestCard. Each is found and
   * null-checked on its own in bind, so their nesting in the layout does not matter as long as
   * each id lies somewhere inside the bound root.
   */
  @NonNull
  public final CardView micCard;

  @NonNull
  public final LinearLayout micRow;

  /**
   * The three avatar fields in this group share one type, as do those in the seat, host and guest
   * groups. Because the constructor takes them by position, swapping two same-typed arguments in
   * bind's call still compiles but binds each field to the other's view.
   */
  @NonNull
  public final CircleImageView micAvatarOne;

  @NonNull
  public final CircleImageView micAvatarTwo;

  @NonNull
  public final CircleImageView micAvatarThree;

  @NonNull
  public final LinearLayout speakerRow;

  @NonNull
  public final RobotoBoldTextView speakerNameText;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final RelativeLayout speakerContainer;

  @NonNull
  public final ImageView speakerBadge;

  @NonNull
  public final CardView speakerCard;

  /**
   * seatRow, the seat avatars and the seat icons are each looked up from the bound root, not from
   * seatRow, so the binding does not require them to be nested inside it.
   */
  @NonNull
  public final LinearLayout seatRow;

  @NonNull
  public final CircleImageView seatAvatarOne;

  @NonNull
  public final CircleImageView seatAvatarTwo;

  @NonNull
  public final CircleImageView seatAvatarThree;

  /**
   * Seven separate ImageView fields rather than an array. Code that treats the seat icons as a
   * sequence must name each field. Adding an eighth needs a new id, field, lookup in bind and
   * constructor parameter.
   */
  @NonNull
  public final ImageView seatIconOne;

  @NonNull
  public final ImageView seatIconTwo;

  @NonNull
  public final ImageView seatIconThree;

  @NonNull
  public final ImageView seatIconFour;

  @NonNull
  public final ImageView seatIconFive;

  @NonNull
  public final ImageView seatIconSix;

  @NonNull
  public final ImageView seatIconSeven;

  @NonNull
  public final CardView hostCard;

  @NonNull
  public final RobotoBoldTextView hostNameText;

  @NonNull
  public final CircleImageView hostAvatarOne;

  @NonNull
  public final CircleImageView hostAvatarTwo;

  @NonNull
  public final CircleImageView hostAvatarThree;

  @NonNull
  public final ImageView hostIcon;

  /**
   * The guest group is looked up last in bind. Its six lookups end the method, so a layout missing
   * any guest id fails only after every earlier group was found.
   */
  @NonNull
  public final CardView guestCard;

  @NonNull
  public final LinearLayout guestRow;

  @NonNull
  public final RobotoBoldTextView guestNameText;

  @NonNull
  public final CircleImageView guestAvatarOne;

  @NonNull
  public final CircleImageView guestAvatarTwo;

  @NonNull
  public final CircleImageView guestAvatarThree;

  private PlayerPanelBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView coverImage,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout progressContainer,
      @NonNull FrameLayout artworkFrame,
      @NonNull LinearLayout controlsRow, @NonNull LinearLayout shuffleContainer,
      @NonNull LinearLayout repeatContainer, @NonNull LinearLayout volumeContainer,
      @NonNull NenoRobotoRegularTextView subtitleText, @NonNull LinearLayout actionsRow,
      @NonNull RobotoRegularTextView durationText, @NonNull RobotoBoldTextView titleText,
      @NonNull ImageView playIcon, @NonNull ImageView pauseIcon, @NonNull ImageView nextIcon,
      @NonNull RobotoBoldTextView elapsedText, @NonNull AppCompatSeekBar progressBar,
      @NonNull ImageView prevIcon, @NonNull RelativeLayout likeContainer, @NonNull ImageView likeIcon,
      @NonNull RobotoBoldTextView likeCountText, @NonNull RelativeLayout shareContainer,
      @NonNull ImageView shareIcon, @NonNull ImageView moreIcon, @NonNull RelativeLayout giftContainer,
      @NonNull ImageView giftIcon, @NonNull ImageView giftBadgeIcon,
      @NonNull RobotoBoldTextView giftCountText, @NonNull LinearLayout giftRow,
      @NonNull ImageView giftAnimIcon, @NonNull RelativeLayout micContainer, @NonNull ImageView micIcon,
      @NonNull CardView micCard, @NonNull LinearLayout micRow, @NonNull CircleImageView micAvatarOne,
      @NonNull CircleImageView micAvatarTwo, @NonNull CircleImageView micAvatarThree,
      @NonNull LinearLayout speakerRow, @NonNull RobotoBoldTextView speakerNameText,
      @NonNull ImageView speakerIcon, @NonNull RelativeLayout speakerContainer, @NonNull ImageView speakerBadge,
      @NonNull CardView speakerCard, @NonNull LinearLayout seatRow, @NonNull CircleImageView seatAvatarOne,
      @NonNull CircleImageView seatAvatarTwo, @NonNull CircleImageView seatAvatarThree,
      @NonNull ImageView seatIconOne, @NonNull ImageView seatIconTwo, @NonNull ImageView seatIconThree,
      @NonNull ImageView seatIconFour, @NonNull ImageView seatIconFive, @NonNull ImageView seatIconSix,
      @NonNull ImageView seatIconSeven, @NonNull CardView hostCard,
      @NonNull RobotoBoldTextView hostNameText, @NonNull CircleImageView hostAvatarOne,
      @NonNull CircleImageView hostAvatarTwo, @NonNull CircleImageView hostAvatarThree,
      @NonNull ImageView hostIcon, @NonNull CardView guestCard, @NonNull LinearLayout guestRow,
      @NonNull RobotoBoldTextView guestNameText, @NonNull CircleImageView guestAvatarOne,
      @NonNull CircleImageView guestAvatarTwo, @NonNull CircleImageView guestAvatarThree) {
    // Plain assignments; the object creates no views and owns nothing beyond these references.
    this.root = root;
    this.headerContainer = headerContainer;
    this.coverImage = coverImage;
    this.backgroundImage = backgroundImage;
    this.progressContainer = progressContainer;
    this.artworkFrame = artworkFrame;
    this.controlsRow = controlsRow;
    this.shuffleContainer = shuffleContainer;
    this.repeatContainer = repeatContainer;
    this.volumeContainer = volumeContainer;
    this.subtitleText = subtitleText;
    this.actionsRow = actionsRow;
    this.durationText = durationText;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.nextIcon = nextIcon;
    this.elapsedText = elapsedText;
    this.progressBar = progressBar;
    this.prevIcon = prevIcon;
    this.likeContainer = likeContainer;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.giftContainer = giftContainer;
    this.giftIcon = giftIcon;
    this.giftBadgeIcon = giftBadgeIcon;
    this.giftCountText = giftCountText;
    this.giftRow = giftRow;
    this.giftAnimIcon = giftAnimIcon;
    this.micContainer = micContainer;
    this.micIcon = micIcon;
    this.micCard = micCard;
    this.micRow = micRow;
    this.micAvatarOne = micAvatarOne;
    this.micAvatarTwo = micAvatarTwo;
    this.micAvatarThree = micAvatarThree;
    this.speakerRow = speakerRow;
    this.speakerNameText = speakerNameText;
    this.speakerIcon = speakerIcon;
    this.speakerContainer = speakerContainer;
    this.speakerBadge = speakerBadge;
    this.speakerCard = speakerCard;
    this.seatRow = seatRow;
    this.seatAvatarOne = seatAvatarOne;
    this.seatAvatarTwo = seatAvatarTwo;
    this.seatAvatarThree = seatAvatarThree;
    this.seatIconOne = seatIconOne;
    this.seatIconTwo = seatIconTwo;
    this.seatIconThree = seatIconThree;
    this.seatIconFour = seatIconFour;
    this.seatIconFive = seatIconFive;
    this.seatIconSix = seatIconSix;
    this.seatIconSeven = seatIconSeven;
    this.hostCard = hostCard;
    this.hostNameText = hostNameText;
    this.hostAvatarOne = hostAvatarOne;
    this.hostAvatarTwo = hostAvatarTwo;
    this.hostAvatarThree = hostAvatarThree;
    this.hostIcon = hostIcon;
    this.guestCard = guestCard;
    this.guestRow = guestRow;
    this.guestNameText = guestNameText;
    this.guestAvatarOne = guestAvatarOne;
    this.guestAvatarTwo = guestAvatarTwo;
    this.guestAvatarThree = guestAvatarThree;
  }

  /**
   * Returns the same object that was passed to bind, now typed as LinearLayout, so callers can
   * attach it or read its layout params without a cast.
   */
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Locates each required child inside view and builds the binding. view must already hold the
   * player-panel layout, whether it came from inflate or from another inflation of that layout.
   * Lookups run in field order and stop at the first failure. A layout missing several ids
   * therefore reports only the earliest one; once that is fixed, the next call reports the
   * following one.
   */
  @NonNull
  public static PlayerPanelBinding bind(@NonNull View view) {
    // A single id variable is reused for every lookup, so each null branch passes the id that just
    // failed to getResourceName. Any reordering must keep each assignment directly before its own
    // findViewById.
    int id = IdRes.headerContainer;
    // findViewById searches view and all its descendants and returns the first match, so duplicate
    // ids resolve to whichever element the search reaches first. The generic result is cast to the
    // local's type here, which throws ClassCastException if the element has another class.
    RelativeLayout headerContainer = view.findViewById(id);
    // A null result means no element in the tree carries this id; the method aborts rather than
    // returning a partly filled binding.
    if (headerContainer == null) {
      // getResourceName turns the numeric id into its full name, of the form package:type/entry,
      // for the message. If the id is not a known resource it throws Resources.NotFoundException
      // instead.
      String missingId = view.getResources().getResourceName(id);
      // The message is the fixed prefix followed by the name returned above, so a log shows
      // exactly which layout id was absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Each block from here on repeats the same steps for the next id: assign it, look it up, throw
    // on null. Only the id constant and the declared type change.
    id = IdRes.coverImage;
    ImageView coverImage = view.findViewById(id);
    if (coverImage == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.backgroundImage;
    ImageView backgroundImage = view.findViewById(id);
    if (backgroundImage == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.progressContainer;
    RelativeLayout progressContainer = view.findViewById(id);
    if (progressContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.artworkFrame;
    FrameLayout artworkFrame = view.findViewById(id);
    if (artworkFrame == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.controlsRow;
    LinearLayout controlsRow = view.findViewById(id);
    if (controlsRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.shuffleContainer;
    LinearLayout shuffleContainer = view.findViewById(id);
    if (shuffleContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.repeatContainer;
    LinearLayout repeatContainer = view.findViewById(id);
    if (repeatContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.volumeContainer;
    LinearLayout volumeContainer = view.findViewById(id);
    if (volumeContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.subtitleText;
    NenoRobotoRegularTextView subtitleText = view.findViewById(id);
    if (subtitleText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.actionsRow;
    LinearLayout actionsRow = view.findViewById(id);
    if (actionsRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.durationText;
    RobotoRegularTextView durationText = view.findViewById(id);
    if (durationText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.titleText;
    RobotoBoldTextView titleText = view.findViewById(id);
    if (titleText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.playIcon;
    ImageView playIcon = view.findViewById(id);
    if (playIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.pauseIcon;
    ImageView pauseIcon = view.findViewById(id);
    if (pauseIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.nextIcon;
    ImageView nextIcon = view.findViewById(id);
    if (nextIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.elapsedText;
    RobotoBoldTextView elapsedText = view.findViewById(id);
    if (elapsedText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The AppCompatSeekBar type is enforced by the cast on this lookup, not by the null check
    // below.
    id = IdRes.progressBar;
    AppCompatSeekBar progressBar = view.findViewById(id);
    if (progressBar == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.prevIcon;
    ImageView prevIcon = view.findViewById(id);
    if (prevIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.likeContainer;
    RelativeLayout likeContainer = view.findViewById(id);
    if (likeContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.likeIcon;
    ImageView likeIcon = view.findViewById(id);
    if (likeIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.likeCountText;
    RobotoBoldTextView likeCountText = view.findViewById(id);
    if (likeCountText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.shareContainer;
    RelativeLayout shareContainer = view.findViewById(id);
    if (shareContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.shareIcon;
    ImageView shareIcon = view.findViewById(id);
    if (shareIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.moreIcon;
    ImageView moreIcon = view.findViewById(id);
    if (moreIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftContainer;
    RelativeLayout giftContainer = view.findViewById(id);
    if (giftContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftIcon;
    ImageView giftIcon = view.findViewById(id);
    if (giftIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftBadgeIcon;
    ImageView giftBadgeIcon = view.findViewById(id);
    if (giftBadgeIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftCountText;
    RobotoBoldTextView giftCountText = view.findViewById(id);
    if (giftCountText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftRow;
    LinearLayout giftRow = view.findViewById(id);
    if (giftRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.giftAnimIcon;
    ImageView giftAnimIcon = view.findViewById(id);
    if (giftAnimIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micContainer;
    RelativeLayout micContainer = view.findViewById(id);
    if (micContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micIcon;
    ImageView micIcon = view.findViewById(id);
    if (micIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micCard;
    CardView micCard = view.findViewById(id);
    if (micCard == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micRow;
    LinearLayout micRow = view.findViewById(id);
    if (micRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micAvatarOne;
    CircleImageView micAvatarOne = view.findViewById(id);
    if (micAvatarOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micAvatarTwo;
    CircleImageView micAvatarTwo = view.findViewById(id);
    if (micAvatarTwo == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.micAvatarThree;
    CircleImageView micAvatarThree = view.findViewById(id);
    if (micAvatarThree == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerRow;
    LinearLayout speakerRow = view.findViewById(id);
    if (speakerRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerNameText;
    RobotoBoldTextView speakerNameText = view.findViewById(id);
    if (speakerNameText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerIcon;
    ImageView speakerIcon = view.findViewById(id);
    if (speakerIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerContainer;
    RelativeLayout speakerContainer = view.findViewById(id);
    if (speakerContainer == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerBadge;
    ImageView speakerBadge = view.findViewById(id);
    if (speakerBadge == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.speakerCard;
    CardView speakerCard = view.findViewById(id);
    if (speakerCard == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatRow;
    LinearLayout seatRow = view.findViewById(id);
    if (seatRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatAvatarOne;
    CircleImageView seatAvatarOne = view.findViewById(id);
    if (seatAvatarOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatAvatarTwo;
    CircleImageView seatAvatarTwo = view.findViewById(id);
    if (seatAvatarTwo == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatAvatarThree;
    CircleImageView seatAvatarThree = view.findViewById(id);
    if (seatAvatarThree == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Seat icon lookups One through Seven run back to back. A layout with fewer of these ids fails
    // at the first absent one: with only five present, the error names seatIconSix's id.
    id = IdRes.seatIconOne;
    ImageView seatIconOne = view.findViewById(id);
    if (seatIconOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconTwo;
    ImageView seatIconTwo = view.findViewById(id);
    if (seatIconTwo == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconThree;
    ImageView seatIconThree = view.findViewById(id);
    if (seatIconThree == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconFour;
    ImageView seatIconFour = view.findViewById(id);
    if (seatIconFour == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconFive;
    ImageView seatIconFive = view.findViewById(id);
    if (seatIconFive == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconSix;
    ImageView seatIconSix = view.findViewById(id);
    if (seatIconSix == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.seatIconSeven;
    ImageView seatIconSeven = view.findViewById(id);
    if (seatIconSeven == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostCard;
    CardView hostCard = view.findViewById(id);
    if (hostCard == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostNameText;
    RobotoBoldTextView hostNameText = view.findViewById(id);
    if (hostNameText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostAvatarOne;
    CircleImageView hostAvatarOne = view.findViewById(id);
    if (hostAvatarOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostAvatarTwo;
    CircleImageView hostAvatarTwo = view.findViewById(id);
    if (hostAvatarTwo == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostAvatarThree;
    CircleImageView hostAvatarThree = view.findViewById(id);
    if (hostAvatarThree == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.hostIcon;
    ImageView hostIcon = view.findViewById(id);
    if (hostIcon == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.guestCard;
    CardView guestCard = view.findViewById(id);
    if (guestCard == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.guestRow;
    LinearLayout guestRow = view.findViewById(id);
    if (guestRow == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.guestNameText;
    RobotoBoldTextView guestNameText = view.findViewById(id);
    if (guestNameText == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.guestAvatarOne;
    CircleImageView guestAvatarOne = view.findViewById(id);
    if (guestAvatarOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = IdRes.guestAvatarTwo;
    CircleImageView guestAvatarTwo = view.findViewById(id);
    if (guestAvatarTwo == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Last lookup; reaching the return below means every child was found with its declared type.
    id = IdRes.guestAvatarThree;
    CircleImageView guestAvatarThree = view.findViewById(id);
    if (guestAvatarThree == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast of view to LinearLayout happens only here, after every child was found. A correct
    // set of children under another root type still fails, with ClassCastException instead of the
    // missing-view error. Arguments follow the constructor's positional order exactly.
    return new PlayerPanelBinding((LinearLayout) view, headerContainer, coverImage, backgroundImage,
        progressContainer, artworkFrame, controlsRow, shuffleContainer, repeatContainer,
        volumeContainer, subtitleText, actionsRow, durationText, titleText, playIcon,
        pauseIcon, nextIcon, elapsedText, progressBar, prevIcon, likeContainer, likeIcon,
        likeCountText, shareContainer, shareIcon, moreIcon, giftContainer, giftIcon,
        giftBadgeIcon, giftCountText, giftRow, giftAnimIcon, micContainer, micIcon, micCard,
        micRow, micAvatarOne, micAvatarTwo, micAvatarThree, speakerRow, speakerNameText,
        speakerIcon, speakerContainer, speakerBadge, speakerCard, seatRow, seatAvatarOne,
        seatAvatarTwo, seatAvatarThree, seatIconOne, seatIconTwo, seatIconThree, seatIconFour,
        seatIconFive, seatIconSix, seatIconSeven, hostCard, hostNameText, hostAvatarOne,
        hostAvatarTwo, hostAvatarThree, hostIcon, guestCard, guestRow, guestNameText,
        guestAvatarOne, guestAvatarTwo, guestAvatarThree);
  }

  /**
   * Inflates the player-panel layout and binds it in one call. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, parent.addView throws
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. parent is still passed so the root's layout_ attributes
    // produce LayoutParams suited to that parent; with a null parent those attributes are not
    // applied.
    View root = inflater.inflate(LayoutIds.playerPanel, parent, false);
    // Attaching is done by hand with addView, which appends the root as the parent's last child
    // using the LayoutParams set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the root rather than parent keeps lookups inside this layout, even when parent holds
    // other views with matching ids.
    return bind(root);
  }
}
