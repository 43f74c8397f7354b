/*
 * Inflates activity_badge and resolves its required views up front, wrapping two sub-trees in
 * nested holders. Header keeps only its root, while Watch resolves its fifteen child views inside
 * the toolbar sub-tree. The static find helper is package-private and several other bindings in
 * this package call it, so its lookup and failure rules apply to them as well. Any missing view
 * stops construction with a NullPointerException that names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.R;

/**
 * View binding for the badge wall (activity_badge): its title bar, the loading header and the
 * badge detail overlay (toolbar) with a series' three levels and the experience bar.
 */
public final class ActivityBadgeBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View logo;
    @NonNull
    public final View tabTitle;
    @NonNull
    public final Header header;
    @NonNull
    public final Watch toolbar;

    private ActivityBadgeBinding(@NonNull LinearLayout rootView, @NonNull View logo, @NonNull View tabTitle,
                                 @NonNull Header header, @NonNull Watch toolbar) {
        this.rootView = rootView;
        this.logo = logo;
        this.tabTitle = tabTitle;
        this.header = header;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Arguments are evaluated left to right, so the first missing view in the order logo,
     * tabTitle, header, toolbar is the one reported. The layout root must be a LinearLayout for
     * the cast.
     */
    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_badge, null, false);
        return new ActivityBadgeBinding((LinearLayout) root, find(root, R.id.logo), find(root, R.id.tabTitle),
                new Header(find(root, R.id.header)), new Watch(find(root, R.id.toolbar)));
    }

    /**
     * View.findViewById matches the root itself as well as any descendant. The cast to T is
     * unchecked and erased, so a view of the wrong type is not caught here; it raises
     * ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) v;
    }

    /** The loading header. */
    public static final class Header {
        @NonNull
        private final View rootView;

        /**
         * Takes the view found under the header id and looks up nothing inside it.
         */
        Header(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @NonNull
        public View getRoot() {
            return rootView;
        }
    }

    /** The detail overlay of a badge series. */
    public static final class Watch {
        @NonNull
        private final View rootView;
        public final View closeButton;
        public final ImageView badgeLevel1;
        public final ImageView badgeLevel2;
        public final ImageView badgeLevel3;
        public final View badgeLevel2Space;
        public final View badgeLevel2Divider;
        public final View badgeLevel3Divider;
        public final ImageView badgeIcon;
        public final TextView badgeName;
        public final TextView badgeDesc;
        public final View expLayout;
        public final ProgressBar expProgress;
        public final TextView nowExp;
        public final TextView startExp;
        public final TextView endExp;

        Watch(@NonNull View rootView) {
            this.rootView = rootView;
            closeButton = find(rootView, R.id.closeButton);
            badgeLevel1 = find(rootView, R.id.badgeLevel1);
            badgeLevel2 = find(rootView, R.id.badgeLevel2);
            badgeLevel3 = find(rootView, R.id.badgeLevel3);
            badgeLevel2Space = find(rootView, R.id.badgeLevel2Space);
            badgeLevel2Divider = find(rootView, R.id.badgeLevel2Divider);
            badgeLevel3Divider = find(rootView, R.id.badgeLevel3Divider);
            badgeIcon = find(rootView, R.id.badgeIcon);
            badgeName = find(rootView, R.id.badgeName);
            badgeDesc = find(rootView, R.id.badgeDesc);
            expLayout = find(rootView, R.id.expLayout);
            expProgress = find(rootView, R.id.expProgress);
            nowExp = find(rootView, R.id.nowExp);
            startExp = find(rootView, R.id.startExp);
            endExp = find(rootView, R.id.endExp);
        }

        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
