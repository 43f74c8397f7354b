/*
 * Inflates activity_room_active_detail and resolves its seven required views with
 * ActivityBadgeBinding.find, so the first missing one ends inflation with a NullPointerException
 * that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

/**
 * View binding for a room event's detail (activity_room_active_detail): back (emptyIcon), report
 * menu (refreshIcon) and share (backIcon) buttons, the loading bar shown while the detail is late
 * (headerBar), the content with the detail and subscriber list (contentLayout, listView) and the
 * subscribe / join button (emptyText).
 */
public final class ActivityRoomActiveDetailBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View emptyIcon;
    @NonNull
    public final View refreshIcon;
    @NonNull
    public final View backIcon;
    /**
     * Reuses the badge screen's Header holder, which only keeps the found view as its root.
     */
    @NonNull
    public final ActivityBadgeBinding.Header headerBar;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final LoadMoreRecyclerView listView;
    @NonNull
    public final TextView emptyText;

    private ActivityRoomActiveDetailBinding(@NonNull LinearLayout rootView, @NonNull View emptyIcon,
                                            @NonNull View refreshIcon, @NonNull View backIcon,
                                            @NonNull ActivityBadgeBinding.Header headerBar, @NonNull View contentLayout,
                                            @NonNull LoadMoreRecyclerView listView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.refreshIcon = refreshIcon;
        this.backIcon = backIcon;
        this.headerBar = headerBar;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent, so the root has no container layout params and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityRoomActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_room_active_detail, null, false);
        // Lookups run in argument order. listView must be a LoadMoreRecyclerView and emptyText a
        // TextView; otherwise the unchecked find result fails with ClassCastException here rather
        // than inside find.
        return new ActivityRoomActiveDetailBinding((LinearLayout) root,
                ActivityBadgeBinding.find(root, R.id.emptyIcon),
                ActivityBadgeBinding.find(root, R.id.refreshIcon),
                ActivityBadgeBinding.find(root, R.id.backIcon),
                new ActivityBadgeBinding.Header(ActivityBadgeBinding.find(root, R.id.headerBar)),
                ActivityBadgeBinding.find(root, R.id.contentLayout),
                ActivityBadgeBinding.find(root, R.id.listView),
                ActivityBadgeBinding.find(root, R.id.emptyText));
    }
}
