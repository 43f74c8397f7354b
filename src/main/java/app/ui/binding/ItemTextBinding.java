/*
 * Binds the text item layout, a LinearLayout root with a title, a RelativeLayout container, an
 * icon and a label, into an object of typed view references. The one-argument inflate delegates
 * with no parent, the three-argument form inflates and optionally attaches, and both end in bind,
 * which fails on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class ItemTextBinding {
	@NonNull
	public final RobotoRegularTextView title;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView label;

	@NonNull
	private final LinearLayout rootView;

	private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView title,
	                        @NonNull RelativeLayout container, @NonNull ImageView icon, @NonNull TextView label) {
		this.rootView = rootView;
		this.title = title;
		this.container = container;
		this.icon = icon;
		this.label = label;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflated root is never attached and gets no layout parameters
		// from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                      boolean attachToParent) {
		// Passing attachToRoot false keeps the attach step in this method; parent must be non-null
		// when attachToParent is true.
		View root = inflater.inflate(LayoutIds.item_text, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTextBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			// Lookups run title, container, icon, label; the first absent one sets the id reported
			// in the exception.
			id = ResourceIds.item_title;
			RobotoRegularTextView title = ViewFinder.findChild(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIds.item_container;
			RelativeLayout container = ViewFinder.findChild(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = ResourceIds.item_icon;
			ImageView icon = ViewFinder.findChild(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ResourceIds.label_text;
			TextView label = ViewFinder.findChild(rootView, id);
			if (label == null) {
				break missingId;
			}

			// Requires the root to be a LinearLayout, otherwise the cast throws
			// ClassCastException.
			return new ItemTextBinding((LinearLayout) rootView, title, container, icon, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
