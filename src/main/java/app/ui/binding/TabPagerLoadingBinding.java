/*
 * Binds the layout that pairs a ViewPager with a TabLayout and a ProgressBar under a
 * RelativeLayout root, giving typed access to the three; inflate always delegates to bind, which
 * throws a NullPointerException on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import res.LayoutIds;
import res.ResourceIds;
import views.ViewFinder;

public final class TabPagerLoadingBinding {
	@NonNull
	public final ViewPager pager;

	@NonNull
	public final TabLayout tabs;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	private final RelativeLayout rootView;

	private TabPagerLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
	                               @NonNull TabLayout tabs, @NonNull ProgressBar progress) {
		this.rootView = rootView;
		this.pager = pager;
		this.tabs = tabs;
		this.progress = progress;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TabPagerLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                             boolean attachToParent) {
		// The parent only lends layout parameters; attaching is done on the next line and requires
		// a non-null parent when attachToParent is true.
		View root = inflater.inflate(LayoutIds.tab_pager_loading, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TabPagerLoadingBinding bind(@NonNull View rootView) {
		// Breaking out of the block leaves id set to the view that was not found.
		int id;
		missingId:
		{
			// Checks go pager, tabs, progress; with both tabs and progress absent, the exception
			// names tabs.
			id = ResourceIds.pager;
			ViewPager pager = ViewFinder.findChild(rootView, id);
			if (pager == null) {
				break missingId;
			}

			id = ResourceIds.tabs;
			TabLayout tabs = ViewFinder.findChild(rootView, id);
			if (tabs == null) {
				break missingId;
			}

			id = ResourceIds.progress;
			ProgressBar progress = ViewFinder.findChild(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// Succeeds only for a RelativeLayout root; any other type throws ClassCastException
			// here, after all three lookups passed.
			return new TabPagerLoadingBinding((RelativeLayout) rootView, pager, tabs, progress);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
