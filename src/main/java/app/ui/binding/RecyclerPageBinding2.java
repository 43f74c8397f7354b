/*
 * Wraps a page layout with a load-more list, an empty-state text, a toolbar holding a title and
 * subtitle, and header and footer sections. inflate always inflates the root detached and hands it
 * to bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * missing. Two children get nested bindings from AvatarBinding.bind and
 * IncludedHeaderBinding.bind, so failures in their children surface from those calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.R;
import androidx.viewbinding.ViewBindings;

// RecyclerPageBinding2 是带加载更多列表的页面布局
public final class RecyclerPageBinding2 {
    private final RelativeLayout rootView;

    public RelativeLayout getRoot() {
        return rootView;
    }

    public final LoadMoreRecyclerView listView;

    /**
     * Resolved from the view whose id is left_container. The lookup only requires that view to
     * exist, and AvatarBinding.bind resolves its children.
     */
    public final AvatarBinding profileBinding;

    public final RobotoRegularTextView emptyView;

    public final RelativeLayout bodyLayout;

    public final IncludedHeaderBinding footerBinding;

    public final RobotoRegularTextView subtitleView;

    public final ImageView avatarView;

    public final RobotoRegularTextView titleView;

    public final RelativeLayout toolbarLayout;

    /**
     * Kept as a plain View because bind only checks that it is present.
     */
    public final View headerView;

    private RecyclerPageBinding2(RelativeLayout rootView, View headerView, AvatarBinding profileBinding, ImageView avatarView, IncludedHeaderBinding footerBinding, RelativeLayout bodyLayout, LoadMoreRecyclerView listView, RobotoRegularTextView emptyView, RelativeLayout toolbarLayout, RobotoRegularTextView titleView, RobotoRegularTextView subtitleView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.profileBinding = profileBinding;
        this.avatarView = avatarView;
        this.footerBinding = footerBinding;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
        this.emptyView = emptyView;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Only this three-argument form exists, and attachToParent true with a null parent throws from
     * addView. Inflating with attachToRoot false returns the page root itself, as bind expects.
     */
    public static RecyclerPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPageBinding2 bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.left_container;
            View profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }
            // The nested binding is built before the later lookups run, so an error inside
            // AvatarBinding.bind is thrown ahead of any missing-view error for avatar_view or
            // later ids.
            AvatarBinding profileBinding = AvatarBinding.bind(profileView);

            id = R.id.avatar_view;
            ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            IncludedHeaderBinding footerBinding = IncludedHeaderBinding.bind(footerView);

            id = R.id.body_layout;
            RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.list_view;
            LoadMoreRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            RobotoRegularTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.page_title;
            RobotoRegularTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.page_subtitle;
            RobotoRegularTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws a ClassCastException if the page root has another
            // type, even though all lookups have already succeeded.
            return new RecyclerPageBinding2((RelativeLayout) rootView, headerView, profileBinding,
                    avatarView, footerBinding, bodyLayout, listView, emptyView, toolbarLayout,
                    titleView, subtitleView);
        }
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
