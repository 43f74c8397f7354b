/*
 * Inflates activity_room_actives without a parent and resolves its four required views through
 * ActivityBadgeBinding.find, keeping them alongside the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;

/**
 * View binding for the room events screen (activity_room_actives): the back button (topPanel),
 * the create button (toolbarLayout), the tab strip and the pager of tabs.
 */
public final class ActivityRoomActivesBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View topPanel;
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final ViewPager viewPager;

    private ActivityRoomActivesBinding(@NonNull LinearLayout rootView, @NonNull View topPanel,
                                       @NonNull View toolbarLayout, @NonNull PagerSlidingTabStrip tabStrip,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.topPanel = topPanel;
        this.toolbarLayout = toolbarLayout;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomActivesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params come from a container, and the caller must attach
        // the root itself.
        View root = inflater.inflate(R.layout.activity_room_actives, null, false);
        // Lookups go in argument order and the first missing id is reported. tabStrip and
        // viewPager must have the declared types, or the assignment fails with ClassCastException.
        return new ActivityRoomActivesBinding((LinearLayout) root,
                ActivityBadgeBinding.find(root, R.id.topPanel),
                ActivityBadgeBinding.find(root, R.id.toolbarLayout),
                ActivityBadgeBinding.find(root, R.id.tabStrip),
                ActivityBadgeBinding.find(root, R.id.viewPager));
    }
}
