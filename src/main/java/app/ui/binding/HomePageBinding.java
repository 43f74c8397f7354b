/*
 * Binds the home page layout, whose root is a RelativeLayout, into one object holding typed
 * references to twenty-seven child views, one of which, controls, is itself a nested binding over
 * an included layout. inflate either creates the view tree or also attaches it to a parent, and
 * then always calls bind. bind checks each id in a fixed order and constructs the object only when
 * every lookup succeeded. A single missing view aborts the whole bind with a NullPointerException
 * naming its resource, so no partly filled object ever exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelor.livevoice.ui.base.view.RoundRectImageView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class HomePageBinding {
	@NonNull
	public final RelativeLayout header;

	@NonNull
	public final RobotoRegularTextView title;

	@NonNull
	public final ImageView cover;

	@NonNull
	public final ImageView badge;

	@NonNull
	public final RelativeLayout infoPanel;

	@NonNull
	public final ImageView arrow;

	@NonNull
	public final RobotoRegularTextView subtitle;

	@NonNull
	public final RelativeLayout actionRow;

	@NonNull
	public final RobotoRegularTextView actionLabel;

	@NonNull
	public final RelativeLayout avatarFrame;

	@NonNull
	public final ImageView avatar;

	@NonNull
	public final RelativeLayout giftFrame;

	@NonNull
	public final ImageView gift;

	@NonNull
	public final SVGAImageView effect;

	@NonNull
	public final ImageView crown;

	@NonNull
	public final RelativeLayout controlsFrame;

	/**
	 * Unlike the other fields this is a binding rather than a view; the included views are reached
	 * through it, and its root is the view found under the controls id.
	 */
	@NonNull
	public final IncludedHeaderBinding controls;

	@NonNull
	public final LinearLayout footer;

	@NonNull
	public final ImageView flag;

	@NonNull
	public final RelativeLayout topBar;

	@NonNull
	public final RelativeLayout bottomBar;

	@NonNull
	public final RoundRectImageView roomCover;

	@NonNull
	public final RelativeLayout micFrame;

	@NonNull
	public final RobotoRegularTextView micLabel;

	@NonNull
	public final RelativeLayout chatFrame;

	@NonNull
	public final RobotoRegularTextView chatText;

	@NonNull
	public final LinearLayout chatBar;

	/**
	 * Private root, returned by getRoot; it is the view given to bind after a successful cast to
	 * RelativeLayout.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * bind is the only caller and passes arguments in declaration order, so adding a view means
	 * changing the field, this parameter list and the bind call together.
	 */
	private HomePageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
	                        @NonNull RobotoRegularTextView title, @NonNull ImageView cover, @NonNull ImageView badge,
	                        @NonNull RelativeLayout infoPanel, @NonNull ImageView arrow, @NonNull RobotoRegularTextView subtitle,
	                        @NonNull RelativeLayout actionRow, @NonNull RobotoRegularTextView actionLabel,
	                        @NonNull RelativeLayout avatarFrame, @NonNull ImageView avatar,
	                        @NonNull RelativeLayout giftFrame, @NonNull ImageView gift, @NonNull SVGAImageView effect,
	                        @NonNull ImageView crown, @NonNull RelativeLayout controlsFrame,
	                        @NonNull IncludedHeaderBinding controls, @NonNull LinearLayout footer,
	                        @NonNull ImageView flag, @NonNull RelativeLayout topBar,
	                        @NonNull RelativeLayout bottomBar, @NonNull RoundRectImageView roomCover,
	                        @NonNull RelativeLayout micFrame, @NonNull RobotoRegularTextView micLabel,
	                        @NonNull RelativeLayout chatFrame, @NonNull RobotoRegularTextView chatText,
	                        @NonNull LinearLayout chatBar) {
		this.rootView = rootView;
		this.header = header;
		this.title = title;
		this.cover = cover;
		this.badge = badge;
		this.infoPanel = infoPanel;
		this.arrow = arrow;
		this.subtitle = subtitle;
		this.actionRow = actionRow;
		this.actionLabel = actionLabel;
		this.avatarFrame = avatarFrame;
		this.avatar = avatar;
		this.giftFrame = giftFrame;
		this.gift = gift;
		this.effect = effect;
		this.crown = crown;
		this.controlsFrame = controlsFrame;
		this.controls = controls;
		this.footer = footer;
		this.flag = flag;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
		this.roomCover = roomCover;
		this.micFrame = micFrame;
		this.micLabel = micLabel;
		this.chatFrame = chatFrame;
		this.chatText = chatText;
		this.chatBar = chatBar;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root is neither attached nor given layout parameters by
		// a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                      boolean attachToParent) {
		// attachToRoot is always false here; the parent, when present, only shapes the layout
		// parameters, and the explicit addView below does the attaching, which needs a non-null
		// parent whenever attachToParent is true.
		View root = inflater.inflate(LayoutIds.home_page, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HomePageBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		// The block is left either by a return on full success or by a break that falls through to
		// the throw; the order of the checks decides which id is reported when several views are
		// missing, for example a layout lacking both cover and flag reports cover because it is
		// checked first.
		missingId:
		{
			id = ResourceIds.header;
			RelativeLayout header = ViewFinder.findChild(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = ResourceIds.header_title;
			RobotoRegularTextView title = ViewFinder.findChild(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIds.cover;
			ImageView cover = ViewFinder.findChild(rootView, id);
			if (cover == null) {
				break missingId;
			}

			id = ResourceIds.badge_icon;
			ImageView badge = ViewFinder.findChild(rootView, id);
			if (badge == null) {
				break missingId;
			}

			id = ResourceIds.info_panel;
			RelativeLayout infoPanel = ViewFinder.findChild(rootView, id);
			if (infoPanel == null) {
				break missingId;
			}

			id = ResourceIds.arrow;
			ImageView arrow = ViewFinder.findChild(rootView, id);
			if (arrow == null) {
				break missingId;
			}

			id = ResourceIds.subtitle;
			RobotoRegularTextView subtitle = ViewFinder.findChild(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = ResourceIds.action_row;
			RelativeLayout actionRow = ViewFinder.findChild(rootView, id);
			if (actionRow == null) {
				break missingId;
			}

			id = ResourceIds.action_label;
			RobotoRegularTextView actionLabel = ViewFinder.findChild(rootView, id);
			if (actionLabel == null) {
				break missingId;
			}

			id = ResourceIds.avatar_frame;
			RelativeLayout avatarFrame = ViewFinder.findChild(rootView, id);
			if (avatarFrame == null) {
				break missingId;
			}

			id = ResourceIds.avatar;
			ImageView avatar = ViewFinder.findChild(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			id = ResourceIds.gift_frame;
			RelativeLayout giftFrame = ViewFinder.findChild(rootView, id);
			if (giftFrame == null) {
				break missingId;
			}

			id = ResourceIds.gift;
			ImageView gift = ViewFinder.findChild(rootView, id);
			if (gift == null) {
				break missingId;
			}

			id = ResourceIds.effect;
			SVGAImageView effect = ViewFinder.findChild(rootView, id);
			if (effect == null) {
				break missingId;
			}

			id = ResourceIds.crown;
			ImageView crown = ViewFinder.findChild(rootView, id);
			if (crown == null) {
				break missingId;
			}

			id = ResourceIds.controls_frame;
			RelativeLayout controlsFrame = ViewFinder.findChild(rootView, id);
			if (controlsFrame == null) {
				break missingId;
			}

			id = ResourceIds.controls;
			// Typed as a plain View because it is only the root of an included layout, which is
			// handed to a nested binding instead of being stored itself.
			View controls = ViewFinder.findChild(rootView, id);
			if (controls == null) {
				break missingId;
			}
			// The nested bind runs before the remaining lookups, as soon as the include's root is
			// confirmed present; only that root is null-checked in this method.
			IncludedHeaderBinding binding_controls = IncludedHeaderBinding.bind(controls);

			id = ResourceIds.footer;
			LinearLayout footer = ViewFinder.findChild(rootView, id);
			if (footer == null) {
				break missingId;
			}

			id = ResourceIds.flag;
			ImageView flag = ViewFinder.findChild(rootView, id);
			if (flag == null) {
				break missingId;
			}

			id = ResourceIds.top_bar;
			RelativeLayout topBar = ViewFinder.findChild(rootView, id);
			if (topBar == null) {
				break missingId;
			}

			id = ResourceIds.bottom_bar;
			RelativeLayout bottomBar = ViewFinder.findChild(rootView, id);
			if (bottomBar == null) {
				break missingId;
			}

			id = ResourceIds.room_cover;
			RoundRectImageView roomCover = ViewFinder.findChild(rootView, id);
			if (roomCover == null) {
				break missingId;
			}

			id = ResourceIds.mic_frame;
			RelativeLayout micFrame = ViewFinder.findChild(rootView, id);
			if (micFrame == null) {
				break missingId;
			}

			id = ResourceIds.mic_label;
			RobotoRegularTextView micLabel = ViewFinder.findChild(rootView, id);
			if (micLabel == null) {
				break missingId;
			}

			id = ResourceIds.chat_frame;
			RelativeLayout chatFrame = ViewFinder.findChild(rootView, id);
			if (chatFrame == null) {
				break missingId;
			}

			// chatText is filled from the view with id label_text, an id name also used by
			// ItemTextBinding and ListPageBinding.
			id = ResourceIds.label_text;
			RobotoRegularTextView chatText = ViewFinder.findChild(rootView, id);
			if (chatText == null) {
				break missingId;
			}

			id = ResourceIds.chat_bar;
			LinearLayout chatBar = ViewFinder.findChild(rootView, id);
			if (chatBar == null) {
				break missingId;
			}

			// The cast assumes the bound root is a RelativeLayout; a root of any other type throws
			// ClassCastException at this point, after all lookups passed.
			return new HomePageBinding((RelativeLayout) rootView, header, title, cover, badge,
					infoPanel, arrow, subtitle, actionRow, actionLabel, avatarFrame, avatar, giftFrame,
					gift, effect, crown, controlsFrame, binding_controls, footer, flag, topBar, bottomBar,
					roomCover, micFrame, micLabel, chatFrame, chatText, chatBar);
		}
		// getResourceName turns the stored numeric id into its full resource name, so the message
		// names the view rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
