/*
 * Holds typed references to the views of one inflated room layout, so callers reach each child
 * through a final field instead of repeating ID lookups. Control runs inflate → bind → private
 * constructor: inflate builds the tree from LayoutIds.room and may attach it to a parent. bind
 * then resolves every child ID under the given root, stops at the first ID that is absent, and
 * wraps six included sub-layouts in their own binding types; the constructor only stores the
 * results. No field is reassigned after construction, so each keeps pointing at the same view for
 * the binding's lifetime, and getRoot exposes the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.IdRes;
import app.res.LayoutIds;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.livevoice.ui.view.SPAView;
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAScaleYImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class RoomBinding {
    /**
     * Private, unlike every other field, and reached through getRoot; it is the exact object
     * passed to bind, cast to RelativeLayout. The binding holds strong references to this root and
     * to the views found in it, so keeping the binding alive keeps the whole view tree reachable.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved first in bind from IdRes.header_layout. The result of findViewById is cast to the
     * field's type at the assignment in bind, so a view of another class under that ID fails there
     * with ClassCastException rather than with the missing-view NullPointerException.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * One of six SVGAImageView fields (top, bottom, right, gift, effect, banner); bind tells them
     * apart only by their IDs, so two swapped IDs in the layout would still bind without error but
     * hand each field the other's view.
     */
    @NonNull
    public final SVGAImageView topSvgaImage;

    /**
     * mainPager and secondPager share the TouchSafeViewPager type and are matched only by
     * main_pager and second_pager. Nothing here links either pager to one of the two
     * ViewPagerIndicator fields; callers must pair them.
     */
    @NonNull
    public final TouchSafeViewPager mainPager;

    @NonNull
    public final ViewPagerIndicator pageIndicator;

    @NonNull
    public final SVGAImageView bottomSvgaImage;

    /**
     * One of three AnimView fields, with secondAnimView and bannerAnim, each found by its own ID
     * with no relation checked between them.
     */
    @NonNull
    public final AnimView animView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SPAView spaView;

    @NonNull
    public final SVGAImageView rightSvgaImage;

    /**
     * Not a view but a nested binding built from the root of the view at IdRes.header_include.
     * That include root is not kept as a separate field here, so callers reach it only through
     * this binding.
     */
    @NonNull
    public final LivePanelBinding headerBinding;

    /**
     * Nested MentionInputBinding built the same way from the view at IdRes.footer_include.
     */
    @NonNull
    public final MentionInputBinding footerBinding;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Typed as plain View, like separatorView, overlayView, dotView, shadowView and highlightView,
     * so any view class under that ID is accepted and only an absent ID fails the bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final AnimView secondAnimView;

    /**
     * Requires an SVGAScaleYImageView specifically, as crownImage does; a view of another class
     * under scale_y_image fails the cast in bind.
     */
    @NonNull
    public final SVGAScaleYImageView scaleYImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final FrameLayout secondOverlayFrame;

    @NonNull
    public final TouchSafeViewPager secondPager;

    @NonNull
    public final LinearLayout sideLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final ViewPagerIndicator secondIndicator;

    @NonNull
    public final RelativeLayout cardLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final SVGAImageView giftImage;

    @NonNull
    public final SVGAImageView effectImage;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final SVGAScaleYImageView crownImage;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final LinearLayout micLayout;

    @NonNull
    public final View dotView;

    /**
     * Nested ControlBarBinding; the include root it wraps is looked up under IdRes.control_bar and
     * is not kept as a field here.
     */
    @NonNull
    public final ControlBarBinding controlBar;

    @NonNull
    public final View shadowView;

    @NonNull
    public final RelativeLayout giftLayout;

    /**
     * Only the RecyclerView reference is stored; bind sets no adapter or layout manager, so a
     * caller must configure both before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * One of five RobotoRegularTextView fields (title, name, count, hint, subtitle); each lookup
     * casts to that class, so a plain TextView under any of these IDs fails the bind.
     */
    @NonNull
    public final RobotoRegularTextView titleText;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Nested LayoutBinding built from the root of the view at IdRes.gift_panel.
     */
    @NonNull
    public final LayoutBinding giftPanel;

    @NonNull
    public final BottomBarBinding bottomBar;

    @NonNull
    public final LinearLayout rankLayout;

    @NonNull
    public final View highlightView;

    /**
     * Nested TopBarBinding built from the root of the view at IdRes.top_bar, looked up only after
     * bottom_bar and the plain views before it have been found.
     */
    @NonNull
    public final TopBarBinding topBar;

    @NonNull
    public final RobotoRegularTextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FrameLayout badgeFrame;

    /**
     * Requires a LottieAnimationView under lottie_view; bind only finds it and does not load or
     * start any animation on it.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RobotoRegularTextView countText;

    @NonNull
    public final RelativeLayout seatLayout;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final RelativeLayout headerRow;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final RobotoRegularTextView hintText;

    /**
     * The only text field typed as plain TextView, so time_text may hold a RobotoRegularTextView
     * or any other TextView subclass and still bind.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout actionBarLayout;

    @NonNull
    public final ImageView emojiIcon;

    /**
     * scrollContainer requires android.widget.ScrollView, while this field requires the AndroidX
     * NestedScrollView; the two classes do not extend each other, so neither ID can hold the other
     * kind.
     */
    @NonNull
    public final NestedScrollView detailScroll;

    @NonNull
    public final RobotoRegularTextView subtitleText;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final AnimView bannerAnim;

    @NonNull
    public final SVGAImageView bannerImage;

    @NonNull
    public final LinearLayout sliderLayout;

    /**
     * Requires AppCompatSeekBar; progressSeekBar is typed as the base SeekBar, which
     * AppCompatSeekBar extends, so progress_seek_bar accepts either class while volume_seek_bar
     * accepts only the AppCompat one.
     */
    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final LinearLayout trailingLayout;

    /**
     * Found last in bind, so if it is the only view missing, every earlier lookup has already run
     * before the failure is reported.
     */
    @NonNull
    public final SeekBar progressSeekBar;

    /**
     * Does no lookups or checks and relies on bind having already rejected nulls. The parameter
     * order must match the call at the end of bind one for one; because many parameters share a
     * type (several ImageView, LinearLayout, View and SVGAImageView), a swapped pair would still
     * compile and silently cross two fields.
     */
    private RoomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull SVGAImageView topSvgaImage, @NonNull TouchSafeViewPager mainPager,
            @NonNull ViewPagerIndicator pageIndicator, @NonNull SVGAImageView bottomSvgaImage,
            @NonNull AnimView animView, @NonNull ImageView iconImage, @NonNull SPAView spaView,
            @NonNull SVGAImageView rightSvgaImage, @NonNull LivePanelBinding headerBinding,
            @NonNull MentionInputBinding footerBinding, @NonNull ScrollView scrollContainer,
            @NonNull View dividerView, @NonNull FrameLayout overlayFrame,
            @NonNull ImageView leftIcon, @NonNull AnimView secondAnimView,
            @NonNull SVGAScaleYImageView scaleYImage, @NonNull LinearLayout bottomLayout,
            @NonNull RelativeLayout centerLayout, @NonNull FrameLayout secondOverlayFrame,
            @NonNull TouchSafeViewPager secondPager, @NonNull LinearLayout sideLayout,
            @NonNull View separatorView, @NonNull ImageView closeIcon,
            @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout listLayout,
            @NonNull RelativeLayout badgeLayout, @NonNull ViewPagerIndicator secondIndicator,
            @NonNull RelativeLayout cardLayout, @NonNull View overlayView,
            @NonNull LinearLayout panelLayout, @NonNull RelativeLayout footerLayout,
            @NonNull SVGAImageView giftImage, @NonNull SVGAImageView effectImage,
            @NonNull RelativeLayout infoLayout, @NonNull SVGAScaleYImageView crownImage,
            @NonNull LinearLayout chatLayout, @NonNull LinearLayout micLayout,
            @NonNull View dotView, @NonNull ControlBarBinding controlBar, @NonNull View shadowView,
            @NonNull RelativeLayout giftLayout, @NonNull RecyclerView recyclerView,
            @NonNull RobotoRegularTextView titleText, @NonNull LinearLayout actionLayout,
            @NonNull LayoutBinding giftPanel, @NonNull BottomBarBinding bottomBar,
            @NonNull LinearLayout rankLayout, @NonNull View highlightView,
            @NonNull TopBarBinding topBar, @NonNull RobotoRegularTextView nameText,
            @NonNull ImageView avatarImage, @NonNull FrameLayout badgeFrame,
            @NonNull LottieAnimationView lottieView, @NonNull RobotoRegularTextView countText,
            @NonNull RelativeLayout seatLayout, @NonNull ImageView micIcon,
            @NonNull FrameLayout coverFrame, @NonNull RelativeLayout headerRow,
            @NonNull ImageView backIcon, @NonNull ImageView shareIcon, @NonNull ImageView moreIcon,
            @NonNull LinearLayout inputLayout, @NonNull RobotoRegularTextView hintText,
            @NonNull TextView timeText, @NonNull LinearLayout actionBarLayout,
            @NonNull ImageView emojiIcon, @NonNull NestedScrollView detailScroll,
            @NonNull RobotoRegularTextView subtitleText, @NonNull RelativeLayout bannerLayout,
            @NonNull ImageView bannerIcon, @NonNull AnimView bannerAnim,
            @NonNull SVGAImageView bannerImage, @NonNull LinearLayout sliderLayout,
            @NonNull AppCompatSeekBar volumeSeekBar, @NonNull ImageView muteIcon,
            @NonNull LinearLayout extraLayout, @NonNull LinearLayout trailingLayout,
            @NonNull SeekBar progressSeekBar) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.topSvgaImage = topSvgaImage;
        this.mainPager = mainPager;
        this.pageIndicator = pageIndicator;
        this.bottomSvgaImage = bottomSvgaImage;
        this.animView = animView;
        this.iconImage = iconImage;
        this.spaView = spaView;
        this.rightSvgaImage = rightSvgaImage;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.scrollContainer = scrollContainer;
        this.dividerView = dividerView;
        this.overlayFrame = overlayFrame;
        this.leftIcon = leftIcon;
        this.secondAnimView = secondAnimView;
        this.scaleYImage = scaleYImage;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.secondOverlayFrame = secondOverlayFrame;
        this.secondPager = secondPager;
        this.sideLayout = sideLayout;
        this.separatorView = separatorView;
        this.closeIcon = closeIcon;
        this.toolbarLayout = toolbarLayout;
        this.listLayout = listLayout;
        this.badgeLayout = badgeLayout;
        this.secondIndicator = secondIndicator;
        this.cardLayout = cardLayout;
        this.overlayView = overlayView;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.giftImage = giftImage;
        this.effectImage = effectImage;
        this.infoLayout = infoLayout;
        this.crownImage = crownImage;
        this.chatLayout = chatLayout;
        this.micLayout = micLayout;
        this.dotView = dotView;
        this.controlBar = controlBar;
        this.shadowView = shadowView;
        this.giftLayout = giftLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.giftPanel = giftPanel;
        this.bottomBar = bottomBar;
        this.rankLayout = rankLayout;
        this.highlightView = highlightView;
        this.topBar = topBar;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeFrame = badgeFrame;
        this.lottieView = lottieView;
        this.countText = countText;
        this.seatLayout = seatLayout;
        this.micIcon = micIcon;
        this.coverFrame = coverFrame;
        this.headerRow = headerRow;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.timeText = timeText;
        this.actionBarLayout = actionBarLayout;
        this.emojiIcon = emojiIcon;
        this.detailScroll = detailScroll;
        this.subtitleText = subtitleText;
        this.bannerLayout = bannerLayout;
        this.bannerIcon = bannerIcon;
        this.bannerAnim = bannerAnim;
        this.bannerImage = bannerImage;
        this.sliderLayout = sliderLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.muteIcon = muteIcon;
        this.extraLayout = extraLayout;
        this.trailingLayout = trailingLayout;
        this.progressSeekBar = progressSeekBar;
    }

    /**
     * Returns the RelativeLayout that bind received. For inflate callers this is the freshly
     * inflated tree, which the caller must add to a container itself unless attachToParent already
     * did.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. With no parent, the inflater has nothing from which to
     * build layout params, so the layout_* attributes on the layout's top element are not applied
     * until the caller adds the root somewhere with params of its own.
     */
    @NonNull
    public static RoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false and then adds the root by hand, so parent only
     * supplies layout params during inflation. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly and a null parent throws
     * NullPointerException there.
     */
    @NonNull
    public static RoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // bind assumes that the LayoutIds.room layout contains every ID it looks up and has a
        // RelativeLayout as its top element; changing the layout without changing bind breaks one
        // of these.
        View root = inflater.inflate(LayoutIds.room, parent, false);
        // addView appends the root as the last child of parent, using the layout params that
        // inflation already derived from that same parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if bind throws, the inflated root is already a child
        // of parent when the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any View, but the final cast requires a RelativeLayout; a root of another class
     * passes every lookup and then fails with ClassCastException when the binding is built.
     * findViewById searches the root itself and its descendants, so the same call works whether or
     * not the tree is attached to a window yet.
     */
    @NonNull
    public static RoomBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one aborts binding with its resource name.
        int id;
        // The single id variable is reassigned before each lookup so that the shared throw
        // expression reports the ID of the lookup that just failed. For example, if header_layout
        // is present but top_svga_image is absent, id holds IdRes.top_svga_image when the second
        // throw runs.
        id = IdRes.header_layout;
        LinearLayout headerLayout = rootView.findViewById(id);
        if (headerLayout == null) {
            // getResourceName turns the int ID into its package:type/entry name for the message.
            // It is called only on the failure path, so a successful bind does no name resolution.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.top_svga_image;
        SVGAImageView topSvgaImage = rootView.findViewById(id);
        if (topSvgaImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.main_pager;
        TouchSafeViewPager mainPager = rootView.findViewById(id);
        if (mainPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.page_indicator;
        ViewPagerIndicator pageIndicator = rootView.findViewById(id);
        if (pageIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.bottom_svga_image;
        SVGAImageView bottomSvgaImage = rootView.findViewById(id);
        if (bottomSvgaImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.anim_view;
        AnimView animView = rootView.findViewById(id);
        if (animView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.icon_image;
        ImageView iconImage = rootView.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.spa_view;
        SPAView spaView = rootView.findViewById(id);
        if (spaView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.right_svga_image;
        SVGAImageView rightSvgaImage = rootView.findViewById(id);
        if (rightSvgaImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Included layouts are fetched as plain View and handed to the nested binding's bind. The
        // null check here covers only the include's root; checking the views inside it is left to
        // LivePanelBinding.bind.
        id = IdRes.header_include;
        View headerViewBR = rootView.findViewById(id);
        if (headerViewBR == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Runs only after the null check, so LivePanelBinding.bind always receives a non-null
        // root; it also runs before any later lookup, so anything it throws surfaces before later
        // IDs are checked.
        LivePanelBinding headerBinding = LivePanelBinding.bind(headerViewBR);

        id = IdRes.footer_include;
        View footerViewBR = rootView.findViewById(id);
        if (footerViewBR == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Same include pattern as the header: this method checks only the footer root and passes
        // it to MentionInputBinding.bind.
        MentionInputBinding footerBinding = MentionInputBinding.bind(footerViewBR);

        id = IdRes.scroll_container;
        ScrollView scrollContainer = rootView.findViewById(id);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.divider_view;
        // The target type is View, so this assignment can never fail on class; only an absent
        // divider_view throws.
        View dividerView = rootView.findViewById(id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.overlay_frame;
        FrameLayout overlayFrame = rootView.findViewById(id);
        if (overlayFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.left_icon;
        ImageView leftIcon = rootView.findViewById(id);
        if (leftIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.second_anim_view;
        AnimView secondAnimView = rootView.findViewById(id);
        if (secondAnimView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.scale_y_image;
        // Finding this ID does not depend on the SVGAImageView lookups before it; each ID is
        // resolved independently against the same root.
        SVGAScaleYImageView scaleYImage = rootView.findViewById(id);
        if (scaleYImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.bottom_layout;
        LinearLayout bottomLayout = rootView.findViewById(id);
        if (bottomLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.center_layout;
        RelativeLayout centerLayout = rootView.findViewById(id);
        if (centerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.second_overlay_frame;
        FrameLayout secondOverlayFrame = rootView.findViewById(id);
        if (secondOverlayFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.second_pager;
        // Resolved from second_pager independently of main_pager; the two lookups could return the
        // same view only if both IDs named it, which a single view cannot carry.
        TouchSafeViewPager secondPager = rootView.findViewById(id);
        if (secondPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.side_layout;
        LinearLayout sideLayout = rootView.findViewById(id);
        if (sideLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.separator_view;
        View separatorView = rootView.findViewById(id);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.close_icon;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.toolbar_layout;
        LinearLayout toolbarLayout = rootView.findViewById(id);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.list_layout;
        LinearLayout listLayout = rootView.findViewById(id);
        if (listLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.badge_layout;
        RelativeLayout badgeLayout = rootView.findViewById(id);
        if (badgeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.second_indicator;
        // Matched to its field by second_indicator alone; which pager it follows is not set here.
        ViewPagerIndicator secondIndicator = rootView.findViewById(id);
        if (secondIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.card_layout;
        RelativeLayout cardLayout = rootView.findViewById(id);
        if (cardLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.overlay_view;
        View overlayView = rootView.findViewById(id);
        if (overlayView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.panel_layout;
        LinearLayout panelLayout = rootView.findViewById(id);
        if (panelLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.footer_layout;
        RelativeLayout footerLayout = rootView.findViewById(id);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.gift_image;
        SVGAImageView giftImage = rootView.findViewById(id);
        if (giftImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.effect_image;
        SVGAImageView effectImage = rootView.findViewById(id);
        if (effectImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.info_layout;
        RelativeLayout infoLayout = rootView.findViewById(id);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.crown_image;
        SVGAScaleYImageView crownImage = rootView.findViewById(id);
        if (crownImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.chat_layout;
        LinearLayout chatLayout = rootView.findViewById(id);
        if (chatLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.mic_layout;
        LinearLayout micLayout = rootView.findViewById(id);
        if (micLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.dot_view;
        View dotView = rootView.findViewById(id);
        if (dotView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.control_bar;
        // The include root is held only in this local, and only the ControlBarBinding built from
        // it reaches the constructor, the same as the other five includes.
        View controlBarView = rootView.findViewById(id);
        if (controlBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Called only after controlBarView passed the null check, so ControlBarBinding.bind never
        // receives null from this method.
        ControlBarBinding controlBar = ControlBarBinding.bind(controlBarView);

        id = IdRes.shadow_view;
        View shadowView = rootView.findViewById(id);
        if (shadowView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.gift_layout;
        RelativeLayout giftLayout = rootView.findViewById(id);
        if (giftLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.recycler_view;
        // Cast to RecyclerView at this assignment, so a ListView or other container under
        // recycler_view fails here with ClassCastException.
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.title_text;
        RobotoRegularTextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.action_layout;
        LinearLayout actionLayout = rootView.findViewById(id);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.gift_panel;
        View giftPanelBR = rootView.findViewById(id);
        if (giftPanelBR == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The gift_panel root is wrapped as a LayoutBinding; only that wrapper, not the root view,
        // is passed on to the constructor.
        LayoutBinding giftPanel = LayoutBinding.bind(giftPanelBR);

        id = IdRes.bottom_bar;
        View bottomBarBR = rootView.findViewById(id);
        if (bottomBarBR == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // BottomBarBinding is built from the bottom_bar include root after its null check,
        // following the same order as the other nested bindings.
        BottomBarBinding bottomBar = BottomBarBinding.bind(bottomBarBR);

        id = IdRes.rank_layout;
        LinearLayout rankLayout = rootView.findViewById(id);
        if (rankLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.highlight_view;
        View highlightView = rootView.findViewById(id);
        if (highlightView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.top_bar;
        View topBarBR = rootView.findViewById(id);
        if (topBarBR == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // TopBarBinding.bind receives the top_bar root only after the earlier lookups in this
        // method have succeeded.
        TopBarBinding topBar = TopBarBinding.bind(topBarBR);

        id = IdRes.name_text;
        RobotoRegularTextView nameText = rootView.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.avatar_image;
        ImageView avatarImage = rootView.findViewById(id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.badge_frame;
        FrameLayout badgeFrame = rootView.findViewById(id);
        if (badgeFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.lottie_view;
        // The cast to LottieAnimationView happens here, so this is where a view of the wrong class
        // under lottie_view is reported.
        LottieAnimationView lottieView = rootView.findViewById(id);
        if (lottieView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.count_text;
        RobotoRegularTextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.seat_layout;
        RelativeLayout seatLayout = rootView.findViewById(id);
        if (seatLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.mic_icon;
        ImageView micIcon = rootView.findViewById(id);
        if (micIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.cover_frame;
        FrameLayout coverFrame = rootView.findViewById(id);
        if (coverFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.header_row;
        RelativeLayout headerRow = rootView.findViewById(id);
        if (headerRow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.back_icon;
        ImageView backIcon = rootView.findViewById(id);
        if (backIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.share_icon;
        ImageView shareIcon = rootView.findViewById(id);
        if (shareIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.more_icon;
        ImageView moreIcon = rootView.findViewById(id);
        if (moreIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.input_layout;
        LinearLayout inputLayout = rootView.findViewById(id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.hint_text;
        RobotoRegularTextView hintText = rootView.findViewById(id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.time_text;
        // The plain TextView cast accepts any TextView subclass, including RobotoRegularTextView,
        // under time_text.
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.action_bar_layout;
        LinearLayout actionBarLayout = rootView.findViewById(id);
        if (actionBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.emoji_icon;
        ImageView emojiIcon = rootView.findViewById(id);
        if (emojiIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.detail_scroll;
        // The cast requires NestedScrollView; an android.widget.ScrollView under detail_scroll
        // would fail here, since the two classes do not extend each other.
        NestedScrollView detailScroll = rootView.findViewById(id);
        if (detailScroll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.subtitle_text;
        RobotoRegularTextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.banner_layout;
        RelativeLayout bannerLayout = rootView.findViewById(id);
        if (bannerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.banner_icon;
        ImageView bannerIcon = rootView.findViewById(id);
        if (bannerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.banner_anim;
        AnimView bannerAnim = rootView.findViewById(id);
        if (bannerAnim == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.banner_image;
        SVGAImageView bannerImage = rootView.findViewById(id);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.slider_layout;
        LinearLayout sliderLayout = rootView.findViewById(id);
        if (sliderLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.volume_seek_bar;
        // Requires AppCompatSeekBar; a plain SeekBar under volume_seek_bar fails this cast,
        // although one under progress_seek_bar would bind.
        AppCompatSeekBar volumeSeekBar = rootView.findViewById(id);
        if (volumeSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.mute_icon;
        ImageView muteIcon = rootView.findViewById(id);
        if (muteIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.extra_layout;
        LinearLayout extraLayout = rootView.findViewById(id);
        if (extraLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.trailing_layout;
        LinearLayout trailingLayout = rootView.findViewById(id);
        if (trailingLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = IdRes.progress_seek_bar;
        // Last lookup; once it succeeds, every field except the root has a non-null value of the
        // required class.
        SeekBar progressSeekBar = rootView.findViewById(id);
        if (progressSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Reached only when every lookup succeeded, so no argument is null. The cast of rootView
        // is the last check and throws ClassCastException if the layout's top element is not a
        // RelativeLayout; the argument list follows the constructor's parameter order one for one.
        return new RoomBinding((RelativeLayout) rootView, headerLayout, topSvgaImage, mainPager,
                pageIndicator, bottomSvgaImage, animView, iconImage, spaView, rightSvgaImage,
                headerBinding, footerBinding, scrollContainer, dividerView, overlayFrame, leftIcon,
                secondAnimView, scaleYImage, bottomLayout, centerLayout, secondOverlayFrame,
                secondPager, sideLayout, separatorView, closeIcon, toolbarLayout, listLayout,
                badgeLayout, secondIndicator, cardLayout, overlayView, panelLayout, footerLayout,
                giftImage, effectImage, infoLayout, crownImage, chatLayout, micLayout, dotView,
                controlBar, shadowView, giftLayout, recyclerView, titleText, actionLayout,
                giftPanel, bottomBar, rankLayout, highlightView, topBar, nameText, avatarImage,
                badgeFrame, lottieView, countText, seatLayout, micIcon, coverFrame, headerRow,
                backIcon, shareIcon, moreIcon, inputLayout, hintText, timeText, actionBarLayout,
                emojiIcon, detailScroll, subtitleText, bannerLayout, bannerIcon, bannerAnim,
                bannerImage, sliderLayout, volumeSeekBar, muteIcon, extraLayout, trailingLayout,
                progressSeekBar);
    }
}
