/*
 * Wraps the inflated seat layout, whose root is a LinearLayout, in one object holding typed
 * references to its eleven child views. Callers either inflate the layout through inflate, which
 * always passes the new view to bind, or pass an existing view straight to bind. bind looks up
 * each child by resource id in a fixed order and builds the object only when every lookup
 * succeeds. The first missing view aborts with a NullPointerException naming its id, so a
 * half-filled binding never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class LiveSeatBinding {
	@NonNull
	public final RobotoRegularTextView titleText;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final RobotoMediumTextView nameText;

	@NonNull
	public final ImageView badge;

	@NonNull
	public final RobotoMediumTextView timeText;

	@NonNull
	public final RobotoMediumTextView countText;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final RobotoRegularTextView descText;

	@NonNull
	public final View divider;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final LottieAnimationView animation;

	/**
	 * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
	 * LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Private, so bind is the only way to create an instance, and bind passes each reference only
	 * after its null check.
	 */
	private LiveSeatBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView titleText,
	                        @NonNull ImageView icon, @NonNull RobotoMediumTextView nameText, @NonNull ImageView badge,
	                        @NonNull RobotoMediumTextView timeText, @NonNull RobotoMediumTextView countText, @NonNull CircleImageView avatar,
	                        @NonNull RobotoRegularTextView descText, @NonNull View divider, @NonNull LinearLayout container,
	                        @NonNull LottieAnimationView animation) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.icon = icon;
		this.nameText = nameText;
		this.badge = badge;
		this.timeText = timeText;
		this.countText = countText;
		this.avatar = avatar;
		this.descText = descText;
		this.divider = divider;
		this.container = container;
		this.animation = animation;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LiveSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.live_seat, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LiveSeatBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		// Each lookup stores its id before searching, so a failed check breaks out with id naming
		// exactly the missing view; success returns from inside the block and never reaches the
		// throw below.
		missingId:
		{
			id = ResourceIds.seat_title;
			// Checks run in field order, so if both seat_icon and seat_count are absent, only
			// seat_icon is reported.
			RobotoRegularTextView titleText = ViewFinder.findChild(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ResourceIds.seat_icon;
			ImageView icon = ViewFinder.findChild(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ResourceIds.seat_name;
			RobotoMediumTextView nameText = ViewFinder.findChild(rootView, id);
			if (nameText == null) {
				break missingId;
			}

			id = ResourceIds.seat_badge;
			ImageView badge = ViewFinder.findChild(rootView, id);
			if (badge == null) {
				break missingId;
			}

			id = ResourceIds.seat_time;
			RobotoMediumTextView timeText = ViewFinder.findChild(rootView, id);
			if (timeText == null) {
				break missingId;
			}

			id = ResourceIds.seat_count;
			RobotoMediumTextView countText = ViewFinder.findChild(rootView, id);
			if (countText == null) {
				break missingId;
			}

			id = ResourceIds.seat_avatar;
			CircleImageView avatar = ViewFinder.findChild(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			id = ResourceIds.seat_desc;
			RobotoRegularTextView descText = ViewFinder.findChild(rootView, id);
			if (descText == null) {
				break missingId;
			}

			id = ResourceIds.seat_divider;
			View divider = ViewFinder.findChild(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = ResourceIds.seat_container;
			LinearLayout container = ViewFinder.findChild(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = ResourceIds.seat_animation;
			LottieAnimationView animation = ViewFinder.findChild(rootView, id);
			if (animation == null) {
				break missingId;
			}

			// The cast requires the bound view to be a LinearLayout; any other root type throws
			// ClassCastException here, after all children were found.
			return new LiveSeatBinding((LinearLayout) rootView, titleText, icon, nameText, badge,
					timeText, countText, avatar, descText, divider, container, animation);
		}
		// Turns the stored numeric id into its resource name for a readable message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
