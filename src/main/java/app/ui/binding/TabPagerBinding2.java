/*
 * Binds the tabbed pager layout: a heading, a tab strip with its container, a content container
 * holding a refresh layout, an empty-state text, a pager, and a nested FooterBinding for the state
 * view. bind finds each view in turn under a RelativeLayout root and throws naming the first
 * missing id, so an instance always has every field set. inflate inflates the layout and routes
 * through the same bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.uikit.textview.RobotoBoldTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class TabPagerBinding2 {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RobotoBoldTextView headingText;

    /**
     * Bound from header_container, the same id another binding in this package uses for its
     * header, so the name of this field does not follow the id.
     */
    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * A nested binding, so the views of the state layout are reached through it, not through
     * fields here.
     */
    @NonNull
    public final FooterBinding stateLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Typed as RtlViewPager, so the view under view_pager must be that class or a subclass, or the
     * lookup assignment throws ClassCastException.
     */
    @NonNull
    public final RtlViewPager viewPager;

    private TabPagerBinding2(@NonNull RelativeLayout rootView, @NonNull RobotoBoldTextView headingText,
                             @NonNull LinearLayout tabContainer,
                             @NonNull TabLayout tabLayout, @NonNull LinearLayout contentContainer,
                             @NonNull FooterBinding stateLayout,
                             @NonNull SwipeRefreshLayout refreshLayout,
                             @NonNull TextView emptyText, @NonNull RtlViewPager viewPager) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets each miss break to the shared throw below with id kept; a
        // complete match returns from inside it.
        missingId: {
            id = IdRes.heading_text;
            RobotoBoldTextView headingText = rootView.findViewById(id);
            if (headingText == null) {
                break missingId;
            }

            id = IdRes.header_container;
            LinearLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = IdRes.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = IdRes.content_container;
            LinearLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = IdRes.state_layout;
            // Fetched as a plain View because it is handed on whole to FooterBinding.bind.
            View stateLayoutView = rootView.findViewById(id);
            if (stateLayoutView == null) {
                break missingId;
            }

            // Bound right after its view is found, before refresh_layout, empty_text and
            // view_pager are looked up.
            FooterBinding stateLayout = FooterBinding.bind(stateLayoutView);

            id = IdRes.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = IdRes.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = IdRes.view_pager;
            RtlViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout.
            return new TabPagerBinding2((RelativeLayout) rootView, headingText, tabContainer, tabLayout,
                    contentContainer, stateLayout, refreshLayout, emptyText, viewPager);
        }
        // Turns the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; the view is added below
        // when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(LayoutIds.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
