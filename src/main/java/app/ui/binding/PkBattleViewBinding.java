/*
 * Collects sixty-six child views of one inflated layout into final fields, so the code driving the
 * PK view reads each one through a field instead of searching the tree each time. Both inflate
 * overloads end in bind, and bind alone decides whether a binding exists: it searches for every ID
 * in one fixed order and either returns a fully filled binding or throws for the first ID it could
 * not find. The private constructor only copies what bind found, so every field is set exactly
 * once and none is null afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds the PK bar (pk_battle_view) as DragPkView reads it: the notice banner, the panel with its match, entrance and battle layouts, scores, combo digits and the top three of each side. */
public final class PkBattleViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of two separate VS image fields; entranceVsImage is looked up under its own ID as the
     * very last step of bind.
     */
    @NonNull
    public final ImageView matchingVsImage;

    /**
     * scaleButton and stopPkButton are typed TextView, so their labels can be set directly while
     * click handling goes through the View API.
     */
    @NonNull
    public final TextView scaleButton;

    @NonNull
    public final TextView stopPkButton;

    /**
     * A SeekBar rather than a plain ProgressBar, so it carries the seek listener API as well as
     * progress; bind only finds it and sets no range or listener.
     */
    @NonNull
    public final SeekBar pkProgressBar;

    /**
     * Typed FrameLayout, so callers can add or position child views inside it without a cast.
     */
    @NonNull
    public final FrameLayout progressThumbContainer;

    /**
     * The notice fields, from noticeClose through noticeButton, are looked up as one run in bind,
     * so a layout missing several of them reports noticeClose first.
     */
    @NonNull
    public final TextView noticeClose;

    /**
     * noticeLayout is only known as View; changing its visibility needs no cast, but
     * layout-specific calls do.
     */
    @NonNull
    public final View noticeLayout;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final TextView noticeContent;

    /**
     * Three numbered icon fields with distinct IDs and no array, so code that walks them must name
     * each one.
     */
    @NonNull
    public final ImageView noticeIcon1;

    @NonNull
    public final ImageView noticeIcon2;

    @NonNull
    public final ImageView noticeIcon3;

    @NonNull
    public final TextView noticeButton;

    @NonNull
    public final TextView rankEntrance;

    @NonNull
    public final TextView ruleButton;

    /**
     * The four state layouts, beforeMatchLayout, matchingLayout, entranceLayout and pkingLayout,
     * are plain View fields and independent of one another; nothing in this binding keeps just one
     * of them visible.
     */
    @NonNull
    public final View beforeMatchLayout;

    @NonNull
    public final View matchingLayout;

    @NonNull
    public final View entranceLayout;

    @NonNull
    public final View pkingLayout;

    /**
     * Fields for the two sides come in self and opponent pairs, a pattern repeated by points,
     * avatars, head skins, combo views, rank slots, person layouts, avatar frames and star
     * layouts.
     */
    @NonNull
    public final TextView selfPersonName;

    @NonNull
    public final TextView opponentPersonName;

    /**
     * cancelMatchButton, startMatchButton and inviteButton are TextViews found right after the two
     * names in bind order.
     */
    @NonNull
    public final TextView cancelMatchButton;

    @NonNull
    public final TextView startMatchButton;

    @NonNull
    public final TextView inviteButton;

    /**
     * panelLayout is bound as plain View, so panel-specific calls need a cast.
     */
    @NonNull
    public final View panelLayout;

    /**
     * Scores are held as text views, so any number shown here must be formatted into text by
     * callers.
     */
    @NonNull
    public final TextView selfPoints;

    @NonNull
    public final TextView opponentPoints;

    /**
     * countDownText is only a TextView; this binding holds no timer of its own.
     */
    @NonNull
    public final TextView countDownText;

    @NonNull
    public final ImageView selfAvatar;

    /**
     * The head skin is a separate ImageView from the avatar, so the two images can be loaded
     * independently.
     */
    @NonNull
    public final ImageView selfHeaderSkin;

    @NonNull
    public final View selfComboLayout;

    /**
     * Three combo digit views per side, each typed only as View, so setting an image on one needs
     * a cast to the class the layout declares.
     */
    @NonNull
    public final View selfComboDigit1;

    @NonNull
    public final View selfComboDigit2;

    @NonNull
    public final View selfComboDigit3;

    /**
     * pkingSendPersonHeaderLayout closes the self group in bind order, before the opponent avatar,
     * head skin and combo views.
     */
    @NonNull
    public final View pkingSendPersonHeaderLayout;

    @NonNull
    public final ImageView opponentAvatar;

    @NonNull
    public final ImageView opponentHeaderSkin;

    @NonNull
    public final View opponentComboLayout;

    @NonNull
    public final View opponentComboDigit1;

    @NonNull
    public final View opponentComboDigit2;

    @NonNull
    public final View opponentComboDigit3;

    /**
     * pkingReceivedPersonHeaderLayout closes the opponent group the same way.
     */
    @NonNull
    public final View pkingReceivedPersonHeaderLayout;

    /**
     * selfPersonAvatar and opponentPersonAvatar are separate ImageViews from selfAvatar and
     * opponentAvatar, each under its own ID.
     */
    @NonNull
    public final ImageView selfPersonAvatar;

    @NonNull
    public final ImageView opponentPersonAvatar;

    /**
     * Rank slots come in avatar-and-layout pairs numbered one to three per side; bind checks the
     * avatar of each pair before its layout.
     */
    @NonNull
    public final ImageView selfRank1Avatar;

    @NonNull
    public final View selfRank1Layout;

    @NonNull
    public final ImageView selfRank2Avatar;

    @NonNull
    public final View selfRank2Layout;

    @NonNull
    public final ImageView selfRank3Avatar;

    @NonNull
    public final View selfRank3Layout;

    @NonNull
    public final ImageView opponentRank1Avatar;

    @NonNull
    public final View opponentRank1Layout;

    @NonNull
    public final ImageView opponentRank2Avatar;

    @NonNull
    public final View opponentRank2Layout;

    @NonNull
    public final ImageView opponentRank3Avatar;

    @NonNull
    public final View opponentRank3Layout;

    /**
     * sendPersonLayout is looked up right after the last opponent rank slot.
     */
    @NonNull
    public final View sendPersonLayout;

    @NonNull
    public final View selfPersonLayout;

    @NonNull
    public final View opponentPersonLayout;

    /**
     * Avatar frames are plain View fields, kept apart from the avatar image views.
     */
    @NonNull
    public final View selfAvatarFrame;

    @NonNull
    public final View opponentAvatarFrame;

    @NonNull
    public final View pkingAvatarLayout;

    @NonNull
    public final View selfStarLayout;

    @NonNull
    public final View opponentStarLayout;

    /**
     * pkStartAnimView is an ImageView; whatever it shows is set by callers, not here.
     */
    @NonNull
    public final ImageView pkStartAnimView;

    @NonNull
    public final ImageView entranceVsImage;

    /**
     * Takes the root and all child views positionally in bind's lookup order; many parameters
     * share a type, so swapping two adjacent arguments of the same type would still compile, and
     * bind's return call and this list must change together.
     */
    private PkBattleViewBinding(LinearLayout rootView, ImageView matchingVsImage, TextView scaleButton, TextView stopPkButton, SeekBar pkProgressBar, FrameLayout progressThumbContainer, TextView noticeClose, View noticeLayout, TextView noticeTitle, TextView noticeContent, ImageView noticeIcon1, ImageView noticeIcon2, ImageView noticeIcon3, TextView noticeButton, TextView rankEntrance, TextView ruleButton, View beforeMatchLayout, View matchingLayout, View entranceLayout, View pkingLayout, TextView selfPersonName, TextView opponentPersonName, TextView cancelMatchButton, TextView startMatchButton, TextView inviteButton, View panelLayout, TextView selfPoints, TextView opponentPoints, TextView countDownText, ImageView selfAvatar, ImageView selfHeaderSkin, View selfComboLayout, View selfComboDigit1, View selfComboDigit2, View selfComboDigit3, View pkingSendPersonHeaderLayout, ImageView opponentAvatar, ImageView opponentHeaderSkin, View opponentComboLayout, View opponentComboDigit1, View opponentComboDigit2, View opponentComboDigit3, View pkingReceivedPersonHeaderLayout, ImageView selfPersonAvatar, ImageView opponentPersonAvatar, ImageView selfRank1Avatar, View selfRank1Layout, ImageView selfRank2Avatar, View selfRank2Layout, ImageView selfRank3Avatar, View selfRank3Layout, ImageView opponentRank1Avatar, View opponentRank1Layout, ImageView opponentRank2Avatar, View opponentRank2Layout, ImageView opponentRank3Avatar, View opponentRank3Layout, View sendPersonLayout, View selfPersonLayout, View opponentPersonLayout, View selfAvatarFrame, View opponentAvatarFrame, View pkingAvatarLayout, View selfStarLayout, View opponentStarLayout, ImageView pkStartAnimView, ImageView entranceVsImage) {
        // Assignments follow the parameter order one to one; each field is final, so this is the
        // only place it is set.
        this.rootView = rootView;
        this.matchingVsImage = matchingVsImage;
        this.scaleButton = scaleButton;
        this.stopPkButton = stopPkButton;
        this.pkProgressBar = pkProgressBar;
        this.progressThumbContainer = progressThumbContainer;
        this.noticeClose = noticeClose;
        this.noticeLayout = noticeLayout;
        this.noticeTitle = noticeTitle;
        this.noticeContent = noticeContent;
        this.noticeIcon1 = noticeIcon1;
        this.noticeIcon2 = noticeIcon2;
        this.noticeIcon3 = noticeIcon3;
        this.noticeButton = noticeButton;
        this.rankEntrance = rankEntrance;
        this.ruleButton = ruleButton;
        this.beforeMatchLayout = beforeMatchLayout;
        this.matchingLayout = matchingLayout;
        this.entranceLayout = entranceLayout;
        this.pkingLayout = pkingLayout;
        this.selfPersonName = selfPersonName;
        this.opponentPersonName = opponentPersonName;
        this.cancelMatchButton = cancelMatchButton;
        this.startMatchButton = startMatchButton;
        this.inviteButton = inviteButton;
        this.panelLayout = panelLayout;
        this.selfPoints = selfPoints;
        this.opponentPoints = opponentPoints;
        this.countDownText = countDownText;
        this.selfAvatar = selfAvatar;
        this.selfHeaderSkin = selfHeaderSkin;
        this.selfComboLayout = selfComboLayout;
        this.selfComboDigit1 = selfComboDigit1;
        this.selfComboDigit2 = selfComboDigit2;
        this.selfComboDigit3 = selfComboDigit3;
        this.pkingSendPersonHeaderLayout = pkingSendPersonHeaderLayout;
        this.opponentAvatar = opponentAvatar;
        this.opponentHeaderSkin = opponentHeaderSkin;
        this.opponentComboLayout = opponentComboLayout;
        this.opponentComboDigit1 = opponentComboDigit1;
        this.opponentComboDigit2 = opponentComboDigit2;
        this.opponentComboDigit3 = opponentComboDigit3;
        this.pkingReceivedPersonHeaderLayout = pkingReceivedPersonHeaderLayout;
        this.selfPersonAvatar = selfPersonAvatar;
        this.opponentPersonAvatar = opponentPersonAvatar;
        this.selfRank1Avatar = selfRank1Avatar;
        this.selfRank1Layout = selfRank1Layout;
        this.selfRank2Avatar = selfRank2Avatar;
        this.selfRank2Layout = selfRank2Layout;
        this.selfRank3Avatar = selfRank3Avatar;
        this.selfRank3Layout = selfRank3Layout;
        this.opponentRank1Avatar = opponentRank1Avatar;
        this.opponentRank1Layout = opponentRank1Layout;
        this.opponentRank2Avatar = opponentRank2Avatar;
        this.opponentRank2Layout = opponentRank2Layout;
        this.opponentRank3Avatar = opponentRank3Avatar;
        this.opponentRank3Layout = opponentRank3Layout;
        this.sendPersonLayout = sendPersonLayout;
        this.selfPersonLayout = selfPersonLayout;
        this.opponentPersonLayout = opponentPersonLayout;
        this.selfAvatarFrame = selfAvatarFrame;
        this.opponentAvatarFrame = opponentAvatarFrame;
        this.pkingAvatarLayout = pkingAvatarLayout;
        this.selfStarLayout = selfStarLayout;
        this.opponentStarLayout = opponentStarLayout;
        this.pkStartAnimView = pkStartAnimView;
        this.entranceVsImage = entranceVsImage;
    }

    /**
     * Returns the LinearLayout root; as the ViewBinding override it lets this binding be handled
     * through that interface alongside other bindings.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkBattleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container to derive layout params from, so the
        // root's layout size attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkBattleViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added
        // afterward, which requires a non-null parent, and the binding still wraps the inflated
        // root.
        View root = inflater.inflate(R.layout.pk_battle_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The whole search is one labeled block; any failed lookup breaks out with id still set to
     * that lookup's ID, and only a complete pass reaches the return.
     */
    @NonNull
    public static PkBattleViewBinding bind(@NonNull View rootView) {
        // Declared without a value; every break follows an assignment, so id is always set when
        // the throw reads it.
        int id;
        missingId: {
            // findChildViewById searches the descendants of rootView and returns null on a miss;
            // the VS image is checked first, so its ID is the one reported when none of the views
            // are present.
            id = R.id.matchingVsImage;
            ImageView matchingVsImage = ViewBindings.findChildViewById(rootView, id);
            if (matchingVsImage == null) {
                break missingId;
            }
            id = R.id.scaleButton;
            TextView scaleButton = ViewBindings.findChildViewById(rootView, id);
            if (scaleButton == null) {
                break missingId;
            }
            id = R.id.stopPkButton;
            TextView stopPkButton = ViewBindings.findChildViewById(rootView, id);
            if (stopPkButton == null) {
                break missingId;
            }
            // findChildViewById returns a generic type, so the SeekBar check happens at this
            // assignment; a view of some other class under this ID throws ClassCastException here
            // instead of reaching the missing-view message.
            id = R.id.pkProgressBar;
            SeekBar pkProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pkProgressBar == null) {
                break missingId;
            }
            // progressThumbContainer must be a FrameLayout, or this assignment fails with
            // ClassCastException.
            id = R.id.progressThumbContainer;
            FrameLayout progressThumbContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressThumbContainer == null) {
                break missingId;
            }
            // From here through noticeButton every notice view is required, so a layout without
            // the notice views cannot be bound by this class at all.
            id = R.id.noticeClose;
            TextView noticeClose = ViewBindings.findChildViewById(rootView, id);
            if (noticeClose == null) {
                break missingId;
            }
            // Each lookup walks the children of rootView again, so one bind performs sixty-six
            // searches; holding on to the binding avoids repeating them.
            id = R.id.noticeLayout;
            View noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }
            id = R.id.noticeTitle;
            TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (noticeTitle == null) {
                break missingId;
            }
            id = R.id.noticeContent;
            TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
            if (noticeContent == null) {
                break missingId;
            }
            id = R.id.noticeIcon1;
            ImageView noticeIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (noticeIcon1 == null) {
                break missingId;
            }
            id = R.id.noticeIcon2;
            ImageView noticeIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (noticeIcon2 == null) {
                break missingId;
            }
            id = R.id.noticeIcon3;
            ImageView noticeIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (noticeIcon3 == null) {
                break missingId;
            }
            id = R.id.noticeButton;
            TextView noticeButton = ViewBindings.findChildViewById(rootView, id);
            if (noticeButton == null) {
                break missingId;
            }
            // rankEntrance and ruleButton follow the notice run and precede the four state
            // layouts.
            id = R.id.rankEntrance;
            TextView rankEntrance = ViewBindings.findChildViewById(rootView, id);
            if (rankEntrance == null) {
                break missingId;
            }
            id = R.id.ruleButton;
            TextView ruleButton = ViewBindings.findChildViewById(rootView, id);
            if (ruleButton == null) {
                break missingId;
            }
            // The state layouts are looked up as View, so any view class under these IDs passes.
            id = R.id.beforeMatchLayout;
            View beforeMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (beforeMatchLayout == null) {
                break missingId;
            }
            id = R.id.matchingLayout;
            View matchingLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchingLayout == null) {
                break missingId;
            }
            id = R.id.entranceLayout;
            View entranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (entranceLayout == null) {
                break missingId;
            }
            id = R.id.pkingLayout;
            View pkingLayout = ViewBindings.findChildViewById(rootView, id);
            if (pkingLayout == null) {
                break missingId;
            }
            // The names are fetched before the match buttons; all five must be TextViews or the
            // assignment throws ClassCastException.
            id = R.id.selfPersonName;
            TextView selfPersonName = ViewBindings.findChildViewById(rootView, id);
            if (selfPersonName == null) {
                break missingId;
            }
            id = R.id.opponentPersonName;
            TextView opponentPersonName = ViewBindings.findChildViewById(rootView, id);
            if (opponentPersonName == null) {
                break missingId;
            }
            id = R.id.cancelMatchButton;
            TextView cancelMatchButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelMatchButton == null) {
                break missingId;
            }
            id = R.id.startMatchButton;
            TextView startMatchButton = ViewBindings.findChildViewById(rootView, id);
            if (startMatchButton == null) {
                break missingId;
            }
            id = R.id.inviteButton;
            TextView inviteButton = ViewBindings.findChildViewById(rootView, id);
            if (inviteButton == null) {
                break missingId;
            }
            // panelLayout is searched only after the state layouts and buttons, so a missing panel
            // is reported only when all of those were found.
            id = R.id.panelLayout;
            View panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }
            // The two points views and the count-down text come next, all required TextViews.
            id = R.id.selfPoints;
            TextView selfPoints = ViewBindings.findChildViewById(rootView, id);
            if (selfPoints == null) {
                break missingId;
            }
            id = R.id.opponentPoints;
            TextView opponentPoints = ViewBindings.findChildViewById(rootView, id);
            if (opponentPoints == null) {
                break missingId;
            }
            id = R.id.countDownText;
            TextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }
            // Self side in order: avatar, head skin, combo layout, three digits, then its header
            // layout, each required.
            id = R.id.selfAvatar;
            ImageView selfAvatar = ViewBindings.findChildViewById(rootView, id);
            if (selfAvatar == null) {
                break missingId;
            }
            id = R.id.selfHeaderSkin;
            ImageView selfHeaderSkin = ViewBindings.findChildViewById(rootView, id);
            if (selfHeaderSkin == null) {
                break missingId;
            }
            id = R.id.selfComboLayout;
            View selfComboLayout = ViewBindings.findChildViewById(rootView, id);
            if (selfComboLayout == null) {
                break missingId;
            }
            id = R.id.selfComboDigit1;
            View selfComboDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (selfComboDigit1 == null) {
                break missingId;
            }
            id = R.id.selfComboDigit2;
            View selfComboDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (selfComboDigit2 == null) {
                break missingId;
            }
            id = R.id.selfComboDigit3;
            View selfComboDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (selfComboDigit3 == null) {
                break missingId;
            }
            id = R.id.pkingSendPersonHeaderLayout;
            View pkingSendPersonHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (pkingSendPersonHeaderLayout == null) {
                break missingId;
            }
            // The opponent side mirrors the self side in the same order, so a missing opponent
            // view is reported only once all self views were found.
            id = R.id.opponentAvatar;
            ImageView opponentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentAvatar == null) {
                break missingId;
            }
            id = R.id.opponentHeaderSkin;
            ImageView opponentHeaderSkin = ViewBindings.findChildViewById(rootView, id);
            if (opponentHeaderSkin == null) {
                break missingId;
            }
            id = R.id.opponentComboLayout;
            View opponentComboLayout = ViewBindings.findChildViewById(rootView, id);
            if (opponentComboLayout == null) {
                break missingId;
            }
            id = R.id.opponentComboDigit1;
            View opponentComboDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (opponentComboDigit1 == null) {
                break missingId;
            }
            id = R.id.opponentComboDigit2;
            View opponentComboDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (opponentComboDigit2 == null) {
                break missingId;
            }
            id = R.id.opponentComboDigit3;
            View opponentComboDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (opponentComboDigit3 == null) {
                break missingId;
            }
            id = R.id.pkingReceivedPersonHeaderLayout;
            View pkingReceivedPersonHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (pkingReceivedPersonHeaderLayout == null) {
                break missingId;
            }
            // Person avatars for both sides follow the two header layouts.
            id = R.id.selfPersonAvatar;
            ImageView selfPersonAvatar = ViewBindings.findChildViewById(rootView, id);
            if (selfPersonAvatar == null) {
                break missingId;
            }
            id = R.id.opponentPersonAvatar;
            ImageView opponentPersonAvatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentPersonAvatar == null) {
                break missingId;
            }
            // Rank slots are checked self first, one to three, avatar before layout, then the
            // opponent's in the same order, twelve lookups in all.
            id = R.id.selfRank1Avatar;
            ImageView selfRank1Avatar = ViewBindings.findChildViewById(rootView, id);
            if (selfRank1Avatar == null) {
                break missingId;
            }
            id = R.id.selfRank1Layout;
            View selfRank1Layout = ViewBindings.findChildViewById(rootView, id);
            if (selfRank1Layout == null) {
                break missingId;
            }
            id = R.id.selfRank2Avatar;
            ImageView selfRank2Avatar = ViewBindings.findChildViewById(rootView, id);
            if (selfRank2Avatar == null) {
                break missingId;
            }
            id = R.id.selfRank2Layout;
            View selfRank2Layout = ViewBindings.findChildViewById(rootView, id);
            if (selfRank2Layout == null) {
                break missingId;
            }
            id = R.id.selfRank3Avatar;
            ImageView selfRank3Avatar = ViewBindings.findChildViewById(rootView, id);
            if (selfRank3Avatar == null) {
                break missingId;
            }
            id = R.id.selfRank3Layout;
            View selfRank3Layout = ViewBindings.findChildViewById(rootView, id);
            if (selfRank3Layout == null) {
                break missingId;
            }
            id = R.id.opponentRank1Avatar;
            ImageView opponentRank1Avatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank1Avatar == null) {
                break missingId;
            }
            id = R.id.opponentRank1Layout;
            View opponentRank1Layout = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank1Layout == null) {
                break missingId;
            }
            id = R.id.opponentRank2Avatar;
            ImageView opponentRank2Avatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank2Avatar == null) {
                break missingId;
            }
            id = R.id.opponentRank2Layout;
            View opponentRank2Layout = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank2Layout == null) {
                break missingId;
            }
            id = R.id.opponentRank3Avatar;
            ImageView opponentRank3Avatar = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank3Avatar == null) {
                break missingId;
            }
            id = R.id.opponentRank3Layout;
            View opponentRank3Layout = ViewBindings.findChildViewById(rootView, id);
            if (opponentRank3Layout == null) {
                break missingId;
            }
            // Person layouts, avatar frames, the avatar layout and the star layouts follow, all as
            // plain View.
            id = R.id.sendPersonLayout;
            View sendPersonLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendPersonLayout == null) {
                break missingId;
            }
            id = R.id.selfPersonLayout;
            View selfPersonLayout = ViewBindings.findChildViewById(rootView, id);
            if (selfPersonLayout == null) {
                break missingId;
            }
            id = R.id.opponentPersonLayout;
            View opponentPersonLayout = ViewBindings.findChildViewById(rootView, id);
            if (opponentPersonLayout == null) {
                break missingId;
            }
            id = R.id.selfAvatarFrame;
            View selfAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (selfAvatarFrame == null) {
                break missingId;
            }
            id = R.id.opponentAvatarFrame;
            View opponentAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (opponentAvatarFrame == null) {
                break missingId;
            }
            id = R.id.pkingAvatarLayout;
            View pkingAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (pkingAvatarLayout == null) {
                break missingId;
            }
            id = R.id.selfStarLayout;
            View selfStarLayout = ViewBindings.findChildViewById(rootView, id);
            if (selfStarLayout == null) {
                break missingId;
            }
            id = R.id.opponentStarLayout;
            View opponentStarLayout = ViewBindings.findChildViewById(rootView, id);
            if (opponentStarLayout == null) {
                break missingId;
            }
            // The last two lookups are the two ImageViews, pkStartAnimView and entranceVsImage.
            id = R.id.pkStartAnimView;
            ImageView pkStartAnimView = ViewBindings.findChildViewById(rootView, id);
            if (pkStartAnimView == null) {
                break missingId;
            }
            id = R.id.entranceVsImage;
            ImageView entranceVsImage = ViewBindings.findChildViewById(rootView, id);
            if (entranceVsImage == null) {
                break missingId;
            }
            // Reached only once all sixty-six lookups succeed; the arguments must stay in the
            // constructor's parameter order, and a root that is not a LinearLayout fails the cast
            // with ClassCastException.
            return new PkBattleViewBinding((LinearLayout) rootView, matchingVsImage, scaleButton, stopPkButton, pkProgressBar, progressThumbContainer, noticeClose, noticeLayout, noticeTitle, noticeContent, noticeIcon1, noticeIcon2, noticeIcon3, noticeButton, rankEntrance, ruleButton, beforeMatchLayout, matchingLayout, entranceLayout, pkingLayout, selfPersonName, opponentPersonName, cancelMatchButton, startMatchButton, inviteButton, panelLayout, selfPoints, opponentPoints, countDownText, selfAvatar, selfHeaderSkin, selfComboLayout, selfComboDigit1, selfComboDigit2, selfComboDigit3, pkingSendPersonHeaderLayout, opponentAvatar, opponentHeaderSkin, opponentComboLayout, opponentComboDigit1, opponentComboDigit2, opponentComboDigit3, pkingReceivedPersonHeaderLayout, selfPersonAvatar, opponentPersonAvatar, selfRank1Avatar, selfRank1Layout, selfRank2Avatar, selfRank2Layout, selfRank3Avatar, selfRank3Layout, opponentRank1Avatar, opponentRank1Layout, opponentRank2Avatar, opponentRank2Layout, opponentRank3Avatar, opponentRank3Layout, sendPersonLayout, selfPersonLayout, opponentPersonLayout, selfAvatarFrame, opponentAvatarFrame, pkingAvatarLayout, selfStarLayout, opponentStarLayout, pkStartAnimView, entranceVsImage);
        }
        // The exception is an unchecked NullPointerException, so callers need no try block; its
        // message carries the missing ID as a resource name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
