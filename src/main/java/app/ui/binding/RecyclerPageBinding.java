/*
 * Binds the recycler page layout, a RelativeLayout root, into typed references to an icon, a
 * progress bar, a title, a RecyclerView, a footer and a badge. Only the three-argument inflate
 * exists; it inflates, optionally attaches, and calls bind, which searches the ids in field order
 * and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.uikit.textview.RobotoMediumTextView;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class RecyclerPageBinding {
	@NonNull
	public final ImageView icon;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	public final RobotoMediumTextView title;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final LinearLayout footer;

	@NonNull
	public final ImageView badge;

	/**
	 * Private and set only from the cast view passed to bind.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Private, so instances come only from bind after every reference passed its null check.
	 */
	private RecyclerPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
	                            @NonNull ProgressBar progress, @NonNull RobotoMediumTextView title,
	                            @NonNull RecyclerView recycler, @NonNull LinearLayout footer, @NonNull ImageView badge) {
		this.rootView = rootView;
		this.icon = icon;
		this.progress = progress;
		this.title = title;
		this.recycler = recycler;
		this.footer = footer;
		this.badge = badge;
	}

	@NonNull
	public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                          boolean attachToParent) {
		// The parent supplies layout parameters only; addView below attaches, which needs a
		// non-null parent whenever attachToParent is true.
		View root = inflater.inflate(LayoutIds.recycler_page, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RecyclerPageBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			// The icon field is filled from the view with id badge_icon, while badge below comes
			// from page_badge.
			id = ResourceIds.badge_icon;
			ImageView icon = ViewFinder.findChild(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = ResourceIds.progress;
			ProgressBar progress = ViewFinder.findChild(rootView, id);
			if (progress == null) {
				break missingId;
			}

			id = ResourceIds.page_title;
			RobotoMediumTextView title = ViewFinder.findChild(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIds.recycler;
			RecyclerView recycler = ViewFinder.findChild(rootView, id);
			if (recycler == null) {
				break missingId;
			}

			id = ResourceIds.page_footer;
			LinearLayout footer = ViewFinder.findChild(rootView, id);
			if (footer == null) {
				break missingId;
			}

			id = ResourceIds.page_badge;
			ImageView badge = ViewFinder.findChild(rootView, id);
			if (badge == null) {
				break missingId;
			}

			// The cast requires a RelativeLayout root and otherwise throws ClassCastException.
			return new RecyclerPageBinding((RelativeLayout) rootView, icon, progress, title, recycler,
					footer, badge);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
