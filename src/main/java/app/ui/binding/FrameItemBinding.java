/*
 * Binds the frame item layout, a FrameLayout root with a title text view and an icon, into an
 * object of typed references; both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class FrameItemBinding {
	@NonNull
	public final RobotoRegularTextView title;

	@NonNull
	public final ImageView icon;

	@NonNull
	private final FrameLayout rootView;

	private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull RobotoRegularTextView title,
	                         @NonNull ImageView icon) {
		this.rootView = rootView;
		this.title = title;
		this.icon = icon;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent: the root is not attached and gets no parent-derived layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                       boolean attachToParent) {
		// Attaching is done by hand below, so a non-null parent is needed when attachToParent is
		// true.
		View root = inflater.inflate(LayoutIds.frame_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FrameItemBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			// The title is checked first, so a layout missing both views reports item_title.
			id = ResourceIds.item_title;
			RobotoRegularTextView title = ViewFinder.findChild(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIds.item_icon;
			ImageView icon = ViewFinder.findChild(rootView, id);
			if (icon == null) {
				break missingId;
			}

			// The root must be a FrameLayout, or the cast throws ClassCastException.
			return new FrameItemBinding((FrameLayout) rootView, title, icon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
