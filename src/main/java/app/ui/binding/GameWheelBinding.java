/*
 * Looks up the views of the game wheel layout once, by resource ID, and keeps typed references to
 * them in public final fields, so callers can reach each view without searching again. A caller
 * either inflates the layout through inflate, which then hands the new root to bind, or passes an
 * already inflated root straight to bind. bind checks the IDs in a fixed order and stops at the
 * first one with no matching view, reporting it by resource name. Only when every lookup succeeds
 * does it call the private constructor, so each directly looked-up view field is non-null. The
 * included panel is wrapped in its own IncludedPanelBinding during the same pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogView;
import com.prilelor.livevoice.ui.view.web.GlobalWebView;
import com.prilelor.uikit.textview.NenoRobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoBoldItalicTextView;
import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * Holds no state beyond the references set at construction. Instances come only from bind, because
 * the constructor is private.
 */
public final class GameWheelBinding {
	/**
	 * Root of the bound hierarchy, exposed only through getRoot. bind casts the passed root to
	 * RelativeLayout, so a layout whose top element is another type fails there with
	 * ClassCastException.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Public final fields are assigned once in the constructor and never reassigned, so a binding
	 * stays tied to the hierarchy it was created from. Binding a new root means calling bind
	 * again.
	 */
	@NonNull
	public final LinearLayout balanceLayout;

	@NonNull
	public final AppCompatSeekBar betSeekBar;

	@NonNull
	public final ImageView betIcon;

	@NonNull
	public final NenoRobotoBoldTextView coinCountText;

	@NonNull
	public final RelativeLayout countdownLayout;

	@NonNull
	public final RobotoRegularTextView countdownLabel;

	@NonNull
	public final RobotoBoldItalicTextView countdownText;

	@NonNull
	public final ImageView drawIcon;

	@NonNull
	public final RobotoRegularTextView drawLabel;

	@NonNull
	public final ImageView drawArrowIcon;

	@NonNull
	public final ImageView drawBackground;

	@NonNull
	public final RelativeLayout drawLayout;

	@NonNull
	public final RobotoBoldTextView drawText;

	@NonNull
	public final RelativeLayout drawContainer;

	@NonNull
	public final RobotoBoldTextView hintText;

	@NonNull
	public final RecyclerView historyList;

	@NonNull
	public final LinearLayout loadingLayout;

	@NonNull
	public final View maskView;

	/**
	 * Unlike the other fields, this holds a nested binding rather than a view. It is whatever
	 * IncludedPanelBinding.bind returns for the view found under the included_panel ID.
	 */
	@NonNull
	public final IncludedPanelBinding includedPanel;

	@NonNull
	public final LinearLayout multiBetLayout;

	@NonNull
	public final ImageView multiCloseIcon;

	@NonNull
	public final RelativeLayout multiContentLayout;

	@NonNull
	public final LinearLayout multiCostLayout;

	@NonNull
	public final RobotoMediumTextView multiCostText;

	@NonNull
	public final ImageView multiCostIcon;

	@NonNull
	public final RobotoMediumTextView multiFreeText;

	@NonNull
	public final ImageView multiFreeIcon;

	@NonNull
	public final LinearLayout multiFreeLayout;

	@NonNull
	public final RobotoRegularTextView multiHintText;

	@NonNull
	public final ImageView multiHelpIcon;

	@NonNull
	public final RelativeLayout multiHeaderLayout;

	@NonNull
	public final RobotoBoldTextView multiTitleText;

	@NonNull
	public final RobotoRegularTextView multiTimesText;

	@NonNull
	public final LinearLayout multiTimesLayout;

	@NonNull
	public final ImageView multiPointerIcon;

	@NonNull
	public final ImageView multiStartIcon;

	/**
	 * Its concrete type comes from the cast in bind, so the layout must declare this class or a
	 * subclass of it at this ID.
	 */
	@NonNull
	public final MultiWheelDialogView multiWheelView;

	@NonNull
	public final ImageView multiWheelBackground;

	@NonNull
	public final RelativeLayout multiWheelLayout;

	@NonNull
	public final ImageView multiWheelLight;

	@NonNull
	public final RelativeLayout multiWheelContainer;

	@NonNull
	public final CircleImageView playerAvatar;

	@NonNull
	public final View playerAvatarBorder;

	@NonNull
	public final RobotoBoldTextView playerNameText;

	@NonNull
	public final RobotoBoldTextView playerRewardText;

	@NonNull
	public final View shadowView;

	@NonNull
	public final RelativeLayout singleWheelLayout;

	/**
	 * Typed by the cast in bind, so the view under web_view must be this class or a subclass of
	 * it, not a plain WebView.
	 */
	@NonNull
	public final GlobalWebView webView;

	@NonNull
	public final RelativeLayout topBarLayout;

	@NonNull
	public final RelativeLayout winnerLayout;

	@NonNull
	public final RobotoBoldTextView winnerTitleText;

	@NonNull
	public final ImageView winnerBackground;

	@NonNull
	public final RelativeLayout winnerContentLayout;

	@NonNull
	public final RobotoMediumTextView winnerDescText;

	@NonNull
	public final ImageView winnerGiftIcon;

	@NonNull
	public final NenoRobotoBoldTextView winnerCountText;

	@NonNull
	public final LinearLayout winnerInfoLayout;

	@NonNull
	public final CircleImageView winnerAvatar;

	@NonNull
	public final View winnerAvatarBorder;

	/**
	 * Takes the views in the same order bind looks them up. The arguments are stored as given with
	 * no checks, which is why construction goes only through bind, where each lookup was already
	 * tested for null. Adding a view means changing the field, this parameter list, the assignment
	 * and the call in bind together. Keep the positions aligned, because many neighbouring
	 * parameters share a type and a swap would still compile.
	 */
	private GameWheelBinding(@NonNull RelativeLayout rootView,
			@NonNull LinearLayout balanceLayout, @NonNull AppCompatSeekBar betSeekBar,
			@NonNull ImageView betIcon, @NonNull NenoRobotoBoldTextView coinCountText,
			@NonNull RelativeLayout countdownLayout, @NonNull RobotoRegularTextView countdownLabel,
			@NonNull RobotoBoldItalicTextView countdownText, @NonNull ImageView drawIcon,
			@NonNull RobotoRegularTextView drawLabel, @NonNull ImageView drawArrowIcon,
			@NonNull ImageView drawBackground, @NonNull RelativeLayout drawLayout,
			@NonNull RobotoBoldTextView drawText, @NonNull RelativeLayout drawContainer,
			@NonNull RobotoBoldTextView hintText, @NonNull RecyclerView historyList,
			@NonNull LinearLayout loadingLayout, @NonNull View maskView,
			@NonNull IncludedPanelBinding includedPanel, @NonNull LinearLayout multiBetLayout,
			@NonNull ImageView multiCloseIcon, @NonNull RelativeLayout multiContentLayout,
			@NonNull LinearLayout multiCostLayout, @NonNull RobotoMediumTextView multiCostText,
			@NonNull ImageView multiCostIcon, @NonNull RobotoMediumTextView multiFreeText,
			@NonNull ImageView multiFreeIcon, @NonNull LinearLayout multiFreeLayout,
			@NonNull RobotoRegularTextView multiHintText, @NonNull ImageView multiHelpIcon,
			@NonNull RelativeLayout multiHeaderLayout, @NonNull RobotoBoldTextView multiTitleText,
			@NonNull RobotoRegularTextView multiTimesText, @NonNull LinearLayout multiTimesLayout,
			@NonNull ImageView multiPointerIcon, @NonNull ImageView multiStartIcon,
			@NonNull MultiWheelDialogView multiWheelView, @NonNull ImageView multiWheelBackground,
			@NonNull RelativeLayout multiWheelLayout, @NonNull ImageView multiWheelLight,
			@NonNull RelativeLayout multiWheelContainer, @NonNull CircleImageView playerAvatar,
			@NonNull View playerAvatarBorder, @NonNull RobotoBoldTextView playerNameText,
			@NonNull RobotoBoldTextView playerRewardText, @NonNull View shadowView,
			@NonNull RelativeLayout singleWheelLayout, @NonNull GlobalWebView webView,
			@NonNull RelativeLayout topBarLayout, @NonNull RelativeLayout winnerLayout,
			@NonNull RobotoBoldTextView winnerTitleText, @NonNull ImageView winnerBackground,
			@NonNull RelativeLayout winnerContentLayout, @NonNull RobotoMediumTextView winnerDescText,
			@NonNull ImageView winnerGiftIcon, @NonNull NenoRobotoBoldTextView winnerCountText,
			@NonNull LinearLayout winnerInfoLayout, @NonNull CircleImageView winnerAvatar,
			@NonNull View winnerAvatarBorder) {
		this.rootView=rootView;
		this.balanceLayout=balanceLayout;
		this.betSeekBar=betSeekBar;
		this.betIcon=betIcon;
		this.coinCountText=coinCountText;
		this.countdownLayout=countdownLayout;
		this.countdownLabel=countdownLabel;
		this.countdownText=countdownText;
		this.drawIcon=drawIcon;
		this.drawLabel=drawLabel;
		this.drawArrowIcon=drawArrowIcon;
		this.drawBackground=drawBackground;
		this.drawLayout=drawLayout;
		this.drawText=drawText;
		this.drawContainer=drawContainer;
		this.hintText=hintText;
		this.historyList=historyList;
		this.loadingLayout=loadingLayout;
		this.maskView=maskView;
		this.includedPanel=includedPanel;
		this.multiBetLayout=multiBetLayout;
		this.multiCloseIcon=multiCloseIcon;
		this.multiContentLayout=multiContentLayout;
		this.multiCostLayout=multiCostLayout;
		this.multiCostText=multiCostText;
		this.multiCostIcon=multiCostIcon;
		this.multiFreeText=multiFreeText;
		this.multiFreeIcon=multiFreeIcon;
		this.multiFreeLayout=multiFreeLayout;
		this.multiHintText=multiHintText;
		this.multiHelpIcon=multiHelpIcon;
		this.multiHeaderLayout=multiHeaderLayout;
		this.multiTitleText=multiTitleText;
		this.multiTimesText=multiTimesText;
		this.multiTimesLayout=multiTimesLayout;
		this.multiPointerIcon=multiPointerIcon;
		this.multiStartIcon=multiStartIcon;
		this.multiWheelView=multiWheelView;
		this.multiWheelBackground=multiWheelBackground;
		this.multiWheelLayout=multiWheelLayout;
		this.multiWheelLight=multiWheelLight;
		this.multiWheelContainer=multiWheelContainer;
		this.playerAvatar=playerAvatar;
		this.playerAvatarBorder=playerAvatarBorder;
		this.playerNameText=playerNameText;
		this.playerRewardText=playerRewardText;
		this.shadowView=shadowView;
		this.singleWheelLayout=singleWheelLayout;
		this.webView=webView;
		this.topBarLayout=topBarLayout;
		this.winnerLayout=winnerLayout;
		this.winnerTitleText=winnerTitleText;
		this.winnerBackground=winnerBackground;
		this.winnerContentLayout=winnerContentLayout;
		this.winnerDescText=winnerDescText;
		this.winnerGiftIcon=winnerGiftIcon;
		this.winnerCountText=winnerCountText;
		this.winnerInfoLayout=winnerInfoLayout;
		this.winnerAvatar=winnerAvatar;
		this.winnerAvatarBorder=winnerAvatarBorder;
	}

	/**
	 * Returns the same object that was passed to bind, typed as RelativeLayout rather than View.
	 * For inflate, this is the newly inflated layout, whether or not it was attached.
	 */
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with attachToRoot false even when attachToParent is true. This lets the inflater
	 * still use parent to build layout params while bind receives the inflated layout itself, and
	 * the layout is then added to parent by hand. parent may be null only when attachToParent is
	 * false, because addView is called on it otherwise.
	 */
	@NonNull
	public static GameWheelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Passing false keeps the return value as the inflated root. With true, the inflater would
		// return parent instead, and bind would search and cast the wrong view.
		View root=inflater.inflate(LayoutIds.game_wheel, parent, false);
		// addView without an index appends the root as the last child of parent.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after attachment, so when an ID is missing the exception is thrown with the
		// root already added to parent.
		return bind(root);
	}

	/**
	 * Resolves each required ID under rootView with findViewById, which searches rootView and its
	 * descendants. On success it returns a new binding. At the first ID with no matching view, it
	 * throws NullPointerException naming that resource. A view that is found but is not of the
	 * class the cast expects fails at once with ClassCastException instead.
	 */
	@NonNull
	public static GameWheelBinding bind(@NonNull View rootView) {
		// Holds the ID currently being looked up. It is set before every search so that, when the
		// block is left early, it still names the view that was not found.
		int id;
		// The labelled block gives all misses one shared exit. break jumps to the error path after
		// the block, while full success returns from inside it, so the code after the block runs
		// only when a view is missing.
		missingId: {
			// Example: if balance_layout is present but bet_seek_bar is absent, id is set to
			// bet_seek_bar, the lookup yields null, and break leaves the block. The message then
			// names bet_seek_bar's resource, and no later ID is searched.
			id = IdRes.balance_layout;
			LinearLayout balanceLayout = (LinearLayout)rootView.findViewById(id);
			if (balanceLayout == null) {
				break missingId;
			}

			id = IdRes.bet_seek_bar;
			AppCompatSeekBar betSeekBar = (AppCompatSeekBar)rootView.findViewById(id);
			if (betSeekBar == null) {
				break missingId;
			}

			id = IdRes.bet_icon;
			ImageView betIcon = (ImageView)rootView.findViewById(id);
			if (betIcon == null) {
				break missingId;
			}

			id = IdRes.coin_count_text;
			NenoRobotoBoldTextView coinCountText = (NenoRobotoBoldTextView)rootView.findViewById(id);
			if (coinCountText == null) {
				break missingId;
			}

			id = IdRes.countdown_layout;
			RelativeLayout countdownLayout = (RelativeLayout)rootView.findViewById(id);
			if (countdownLayout == null) {
				break missingId;
			}

			id = IdRes.countdown_label;
			RobotoRegularTextView countdownLabel = (RobotoRegularTextView)rootView.findViewById(id);
			if (countdownLabel == null) {
				break missingId;
			}

			id = IdRes.countdown_text;
			RobotoBoldItalicTextView countdownText = (RobotoBoldItalicTextView)rootView.findViewById(id);
			if (countdownText == null) {
				break missingId;
			}

			id = IdRes.draw_icon;
			ImageView drawIcon = (ImageView)rootView.findViewById(id);
			if (drawIcon == null) {
				break missingId;
			}

			id = IdRes.draw_label;
			RobotoRegularTextView drawLabel = (RobotoRegularTextView)rootView.findViewById(id);
			if (drawLabel == null) {
				break missingId;
			}

			id = IdRes.draw_arrow_icon;
			ImageView drawArrowIcon = (ImageView)rootView.findViewById(id);
			if (drawArrowIcon == null) {
				break missingId;
			}

			id = IdRes.draw_background;
			ImageView drawBackground = (ImageView)rootView.findViewById(id);
			if (drawBackground == null) {
				break missingId;
			}

			id = IdRes.draw_layout;
			RelativeLayout drawLayout = (RelativeLayout)rootView.findViewById(id);
			if (drawLayout == null) {
				break missingId;
			}

			id = IdRes.draw_text;
			RobotoBoldTextView drawText = (RobotoBoldTextView)rootView.findViewById(id);
			if (drawText == null) {
				break missingId;
			}

			id = IdRes.draw_container;
			RelativeLayout drawContainer = (RelativeLayout)rootView.findViewById(id);
			if (drawContainer == null) {
				break missingId;
			}

			id = IdRes.hint_text;
			RobotoBoldTextView hintText = (RobotoBoldTextView)rootView.findViewById(id);
			if (hintText == null) {
				break missingId;
			}

			// The cast requires a RecyclerView or a subclass here. Its adapter and layout manager
			// are not set by this binding.
			id = IdRes.history_list;
			RecyclerView historyList = (RecyclerView)rootView.findViewById(id);
			if (historyList == null) {
				break missingId;
			}

			id = IdRes.loading_layout;
			LinearLayout loadingLayout = (LinearLayout)rootView.findViewById(id);
			if (loadingLayout == null) {
				break missingId;
			}

			id = IdRes.mask_view;
			// Fields typed as plain View need no cast, so any view class under this ID is
			// accepted. Only its presence is required.
			View maskView = rootView.findViewById(id);
			if (maskView == null) {
				break missingId;
			}

			id = IdRes.included_panel;
			// Only the panel's top view is looked up here. Whatever lies inside it is left to
			// IncludedPanelBinding.bind.
			View includedPanelView = rootView.findViewById(id);
			if (includedPanelView == null) {
				break missingId;
			}
			// Runs before the remaining lookups, so IncludedPanelBinding.bind has already been
			// called even if a later ID turns out to be missing and this method then throws.
			IncludedPanelBinding includedPanel = IncludedPanelBinding.bind(includedPanelView);

			id = IdRes.multi_bet_layout;
			LinearLayout multiBetLayout = (LinearLayout)rootView.findViewById(id);
			if (multiBetLayout == null) {
				break missingId;
			}

			id = IdRes.multi_close_icon;
			ImageView multiCloseIcon = (ImageView)rootView.findViewById(id);
			if (multiCloseIcon == null) {
				break missingId;
			}

			id = IdRes.multi_content_layout;
			RelativeLayout multiContentLayout = (RelativeLayout)rootView.findViewById(id);
			if (multiContentLayout == null) {
				break missingId;
			}

			id = IdRes.multi_cost_layout;
			LinearLayout multiCostLayout = (LinearLayout)rootView.findViewById(id);
			if (multiCostLayout == null) {
				break missingId;
			}

			id = IdRes.multi_cost_text;
			RobotoMediumTextView multiCostText = (RobotoMediumTextView)rootView.findViewById(id);
			if (multiCostText == null) {
				break missingId;
			}

			id = IdRes.multi_cost_icon;
			ImageView multiCostIcon = (ImageView)rootView.findViewById(id);
			if (multiCostIcon == null) {
				break missingId;
			}

			id = IdRes.multi_free_text;
			RobotoMediumTextView multiFreeText = (RobotoMediumTextView)rootView.findViewById(id);
			if (multiFreeText == null) {
				break missingId;
			}

			id = IdRes.multi_free_icon;
			ImageView multiFreeIcon = (ImageView)rootView.findViewById(id);
			if (multiFreeIcon == null) {
				break missingId;
			}

			id = IdRes.multi_free_layout;
			LinearLayout multiFreeLayout = (LinearLayout)rootView.findViewById(id);
			if (multiFreeLayout == null) {
				break missingId;
			}

			id = IdRes.multi_hint_text;
			RobotoRegularTextView multiHintText = (RobotoRegularTextView)rootView.findViewById(id);
			if (multiHintText == null) {
				break missingId;
			}

			id = IdRes.multi_help_icon;
			ImageView multiHelpIcon = (ImageView)rootView.findViewById(id);
			if (multiHelpIcon == null) {
				break missingId;
			}

			id = IdRes.multi_header_layout;
			RelativeLayout multiHeaderLayout = (RelativeLayout)rootView.findViewById(id);
			if (multiHeaderLayout == null) {
				break missingId;
			}

			id = IdRes.multi_title_text;
			RobotoBoldTextView multiTitleText = (RobotoBoldTextView)rootView.findViewById(id);
			if (multiTitleText == null) {
				break missingId;
			}

			id = IdRes.multi_times_text;
			RobotoRegularTextView multiTimesText = (RobotoRegularTextView)rootView.findViewById(id);
			if (multiTimesText == null) {
				break missingId;
			}

			id = IdRes.multi_times_layout;
			LinearLayout multiTimesLayout = (LinearLayout)rootView.findViewById(id);
			if (multiTimesLayout == null) {
				break missingId;
			}

			id = IdRes.multi_pointer_icon;
			ImageView multiPointerIcon = (ImageView)rootView.findViewById(id);
			if (multiPointerIcon == null) {
				break missingId;
			}

			id = IdRes.multi_start_icon;
			ImageView multiStartIcon = (ImageView)rootView.findViewById(id);
			if (multiStartIcon == null) {
				break missingId;
			}

			id = IdRes.multi_wheel_view;
			// As with every cast here, a view of another class under this ID throws
			// ClassCastException rather than the missing-view error, and that exception carries no
			// resource name.
			MultiWheelDialogView multiWheelView = (MultiWheelDialogView)rootView.findViewById(id);
			if (multiWheelView == null) {
				break missingId;
			}

			id = IdRes.multi_wheel_background;
			ImageView multiWheelBackground = (ImageView)rootView.findViewById(id);
			if (multiWheelBackground == null) {
				break missingId;
			}

			id = IdRes.multi_wheel_layout;
			RelativeLayout multiWheelLayout = (RelativeLayout)rootView.findViewById(id);
			if (multiWheelLayout == null) {
				break missingId;
			}

			id = IdRes.multi_wheel_light;
			ImageView multiWheelLight = (ImageView)rootView.findViewById(id);
			if (multiWheelLight == null) {
				break missingId;
			}

			id = IdRes.multi_wheel_container;
			RelativeLayout multiWheelContainer = (RelativeLayout)rootView.findViewById(id);
			if (multiWheelContainer == null) {
				break missingId;
			}

			id = IdRes.player_avatar;
			CircleImageView playerAvatar = (CircleImageView)rootView.findViewById(id);
			if (playerAvatar == null) {
				break missingId;
			}

			id = IdRes.player_avatar_border;
			// Same rule as the other plain View lookups: any view class under this ID passes, as
			// long as one exists.
			View playerAvatarBorder = rootView.findViewById(id);
			if (playerAvatarBorder == null) {
				break missingId;
			}

			id = IdRes.player_name_text;
			RobotoBoldTextView playerNameText = (RobotoBoldTextView)rootView.findViewById(id);
			if (playerNameText == null) {
				break missingId;
			}

			id = IdRes.player_reward_text;
			RobotoBoldTextView playerRewardText = (RobotoBoldTextView)rootView.findViewById(id);
			if (playerRewardText == null) {
				break missingId;
			}

			id = IdRes.shadow_view;
			View shadowView = rootView.findViewById(id);
			if (shadowView == null) {
				break missingId;
			}

			id = IdRes.single_wheel_layout;
			// Found as a sibling lookup under rootView like the rest, so its position in the
			// hierarchy does not matter to this binding, only its ID and class.
			RelativeLayout singleWheelLayout = (RelativeLayout)rootView.findViewById(id);
			if (singleWheelLayout == null) {
				break missingId;
			}

			id = IdRes.web_view;
			GlobalWebView webView = (GlobalWebView)rootView.findViewById(id);
			if (webView == null) {
				break missingId;
			}

			id = IdRes.top_bar_layout;
			RelativeLayout topBarLayout = (RelativeLayout)rootView.findViewById(id);
			if (topBarLayout == null) {
				break missingId;
			}

			// The winner views are checked late in the sequence, so a missing winner view is
			// reported only when every earlier ID has already resolved.
			id = IdRes.winner_layout;
			RelativeLayout winnerLayout = (RelativeLayout)rootView.findViewById(id);
			if (winnerLayout == null) {
				break missingId;
			}

			id = IdRes.winner_title_text;
			RobotoBoldTextView winnerTitleText = (RobotoBoldTextView)rootView.findViewById(id);
			if (winnerTitleText == null) {
				break missingId;
			}

			id = IdRes.winner_background;
			ImageView winnerBackground = (ImageView)rootView.findViewById(id);
			if (winnerBackground == null) {
				break missingId;
			}

			id = IdRes.winner_content_layout;
			RelativeLayout winnerContentLayout = (RelativeLayout)rootView.findViewById(id);
			if (winnerContentLayout == null) {
				break missingId;
			}

			id = IdRes.winner_desc_text;
			RobotoMediumTextView winnerDescText = (RobotoMediumTextView)rootView.findViewById(id);
			if (winnerDescText == null) {
				break missingId;
			}

			id = IdRes.winner_gift_icon;
			ImageView winnerGiftIcon = (ImageView)rootView.findViewById(id);
			if (winnerGiftIcon == null) {
				break missingId;
			}

			id = IdRes.winner_count_text;
			NenoRobotoBoldTextView winnerCountText = (NenoRobotoBoldTextView)rootView.findViewById(id);
			if (winnerCountText == null) {
				break missingId;
			}

			id = IdRes.winner_info_layout;
			LinearLayout winnerInfoLayout = (LinearLayout)rootView.findViewById(id);
			if (winnerInfoLayout == null) {
				break missingId;
			}

			id = IdRes.winner_avatar;
			CircleImageView winnerAvatar = (CircleImageView)rootView.findViewById(id);
			if (winnerAvatar == null) {
				break missingId;
			}

			// Last check. Reaching the return below means every ID above resolved to a view of the
			// expected class.
			id = IdRes.winner_avatar_border;
			View winnerAvatarBorder = rootView.findViewById(id);
			if (winnerAvatarBorder == null) {
				break missingId;
			}

			// The argument order must match the constructor's parameter order exactly. The root
			// cast happens here, after all lookups, so a root that is not a RelativeLayout but has
			// every ID present throws ClassCastException instead of the missing-view error.
			return new GameWheelBinding((RelativeLayout) rootView, balanceLayout, betSeekBar, betIcon, coinCountText, countdownLayout, countdownLabel, countdownText, drawIcon, drawLabel, drawArrowIcon, drawBackground, drawLayout, drawText, drawContainer, hintText, historyList, loadingLayout, maskView, includedPanel, multiBetLayout, multiCloseIcon, multiContentLayout, multiCostLayout, multiCostText, multiCostIcon, multiFreeText, multiFreeIcon, multiFreeLayout, multiHintText, multiHelpIcon, multiHeaderLayout, multiTitleText, multiTimesText, multiTimesLayout, multiPointerIcon, multiStartIcon, multiWheelView, multiWheelBackground, multiWheelLayout, multiWheelLight, multiWheelContainer, playerAvatar, playerAvatarBorder, playerNameText, playerRewardText, shadowView, singleWheelLayout, webView, topBarLayout, winnerLayout, winnerTitleText, winnerBackground, winnerContentLayout, winnerDescText, winnerGiftIcon, winnerCountText, winnerInfoLayout, winnerAvatar, winnerAvatarBorder);
		}
		// Reached only through break. getResourceName turns the numeric ID into its full
		// package:type/entry name for the message, and it throws Resources.NotFoundException if
		// these resources do not know the ID.
		String missingId=rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partially filled
		// binding. The message carries the resource name rather than the raw number, so the
		// failing view can be found in the layout.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
