/*
 * Binds the list page layout, a RelativeLayout root, into typed references to its views, two of
 * which are nested bindings: toolbar wraps an AvatarBinding and controls an IncludedHeaderBinding.
 * inflate always ends in bind, which looks up each id in field order, binds each include as soon
 * as its root is found, and throws a NullPointerException naming the first id it cannot find.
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

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class ListPageBinding {
	@NonNull
	public final ImageView icon;

	@NonNull
	public final AvatarBinding toolbar;

	@NonNull
	public final ImageView avatar;

	@NonNull
	public final IncludedHeaderBinding controls;

	@NonNull
	public final LinearLayout footer;

	@NonNull
	public final LoadMoreRecyclerView list;

	@NonNull
	public final RobotoRegularTextView title;

	@NonNull
	public final LinearLayout bottomBar;

	@NonNull
	private final RelativeLayout rootView;

	private ListPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
	                        @NonNull AvatarBinding toolbar, @NonNull ImageView avatar,
	                        @NonNull IncludedHeaderBinding controls, @NonNull LinearLayout footer,
	                        @NonNull LoadMoreRecyclerView list, @NonNull RobotoRegularTextView title,
	                        @NonNull LinearLayout bottomBar) {
		this.rootView = rootView;
		this.icon = icon;
		this.toolbar = toolbar;
		this.avatar = avatar;
		this.controls = controls;
		this.footer = footer;
		this.list = list;
		this.title = title;
		this.bottomBar = bottomBar;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attach, so the root carries no parent layout
		// parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                      boolean attachToParent) {
		// attachToRoot stays false; the explicit addView attaches instead and needs parent to be
		// non-null when attachToParent is true.
		View root = inflater.inflate(LayoutIds.list_page, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ListPageBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			id = ResourceIds.list_icon;
			ImageView icon = ViewFinder.findChild(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ResourceIds.toolbar;
			// Held as a plain View because only the include's root is needed here;
			// AvatarBinding.bind reads its inner views, and only that root is null-checked in this
			// method.
			View toolbar = ViewFinder.findChild(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			AvatarBinding binding_toolbar = AvatarBinding.bind(toolbar);

			id = ResourceIds.crown;
			// The avatar field is filled from the view with id crown, the same id HomePageBinding
			// stores as crown.
			ImageView avatar = ViewFinder.findChild(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			id = ResourceIds.controls;
			View controls = ViewFinder.findChild(rootView, id);
			if (controls == null) {
				break missingId;
			}
			IncludedHeaderBinding binding_controls = IncludedHeaderBinding.bind(controls);

			id = ResourceIds.footer;
			LinearLayout footer = ViewFinder.findChild(rootView, id);
			if (footer == null) {
				break missingId;
			}

			id = ResourceIds.list;
			LoadMoreRecyclerView list = ViewFinder.findChild(rootView, id);
			if (list == null) {
				break missingId;
			}

			id = ResourceIds.label_text;
			// title comes from label_text and bottomBar below from chat_bar; the field names
			// differ from the ids, so go by the ids when editing the layout.
			RobotoRegularTextView title = ViewFinder.findChild(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIds.chat_bar;
			LinearLayout bottomBar = ViewFinder.findChild(rootView, id);
			if (bottomBar == null) {
				break missingId;
			}

			// Requires a RelativeLayout root; any other type throws ClassCastException after all
			// lookups passed.
			return new ListPageBinding((RelativeLayout) rootView, icon, binding_toolbar, avatar,
					binding_controls, footer, list, title, bottomBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
