/*
 * Binds a comments list screen rooted at a RelativeLayout: a divider, a load-more list, text
 * labels, containers and two included sub-layouts wrapped in bindings of their own. inflate
 * creates the tree from comment_list and calls bind, which walks the ids in order. It delegates
 * the toolbar and header views to BadgeItemBinding and FooterBinding as soon as each is found, and
 * throws naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.main.R;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class CommentsListBinding {

    private final RelativeLayout root;
    public final View divider;
    /**
     * toolbar and placeholder hold nested binding objects rather than raw views; reach their
     * children through those bindings.
     */
    public final BadgeItemBinding toolbar;
    /**
     * avatar is bound from R.id.badge, and placeholder from R.id.header.
     */
    public final ImageView avatar;
    public final FooterBinding placeholder;
    public final RelativeLayout emptyContainer;
    public final LoadMoreRecyclerView listView;
    public final RobotoRegularTextView titleText;
    public final RelativeLayout container;
    public final RobotoRegularTextView subtitleText;
    public final RobotoRegularTextView captionText;

    private CommentsListBinding(RelativeLayout root, View divider,
            BadgeItemBinding toolbar, ImageView avatar,
            FooterBinding placeholder, RelativeLayout emptyContainer,
            LoadMoreRecyclerView listView, RobotoRegularTextView titleText, RelativeLayout container, RobotoRegularTextView subtitleText, RobotoRegularTextView captionText) {
        this.root = root;
        this.divider = divider;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.placeholder = placeholder;
        this.emptyContainer = emptyContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @NonNull
    public static CommentsListBinding bind(@NonNull View view) {
        int id;
        id = R.id.divider;
        View divider = view.findViewById(id);
        if (divider != null) {
            id = R.id.toolbar;
            View toolbar = view.findViewById(id);
            if (toolbar != null) {
                // The nested bind runs right after the toolbar view is found and before R.id.badge
                // is checked, so anything it throws leaves this method before the later lookups;
                // it receives the found child view, not the whole root.
                BadgeItemBinding toolbadge = BadgeItemBinding.bind(toolbar);
                id = R.id.badge;
                ImageView avatar = view.findViewById(id);
                if (avatar != null) {
                    id = R.id.header;
                    View placeholder = view.findViewById(id);
                    if (placeholder != null) {
                        // Same pattern for the header: its view, not the root, goes to
                        // FooterBinding, and this happens before empty_container is looked up.
                        FooterBinding footerBadge = FooterBinding.bind(placeholder);
                        id = R.id.empty_container;
                        RelativeLayout emptyContainer = view.findViewById(id);
                        if (emptyContainer != null) {
                            id = R.id.listView;
                            LoadMoreRecyclerView listView = view.findViewById(id);
                            if (listView != null) {
                                id = R.id.title;
                                RobotoRegularTextView titleText = view.findViewById(id);
                                if (titleText != null) {
                                    id = R.id.container;
                                    RelativeLayout container = view.findViewById(id);
                                    if (container != null) {
                                        id = R.id.subtitle;
                                        RobotoRegularTextView subtitleText = view.findViewById(id);
                                        if(subtitleText != null) {
                                            id = R.id.caption;
                                            RobotoRegularTextView captionText = view.findViewById(id);
                                            if(captionText != null) {
                                                // Reached only with all ten children resolved; the
                                                // view passed to bind must be a RelativeLayout for
                                                // this cast.
                                                return new CommentsListBinding((RelativeLayout) view, divider, toolbadge, avatar,
                                                        footerBadge, emptyContainer,
                                                        listView, titleText, container, subtitleText, captionText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id last looked up, so e.g. a layout that has everything but
        // R.id.caption reports the name of R.id.caption.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommentsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the comment_list root rather than
        // parent, which bind needs for its RelativeLayout cast.
        View root = inflater.inflate(R.layout.comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
