package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.textview.RobotoBoldTextView;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the chat list views plus two nested bindings for included layouts. All lookups are checked
 * before construction, so no field is null.
 */
public final class ChatListBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FooterBinding headerBinding;

    @NonNull
    public final BadgeItemBinding footerBinding;

    @NonNull
    public final LoadMoreRecyclerView listView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RobotoBoldTextView titleText;

    private ChatListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
            @NonNull FooterBinding headerBinding, @NonNull BadgeItemBinding footerBinding,
            @NonNull LoadMoreRecyclerView listView, @NonNull EditText searchInput,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull RobotoBoldTextView titleText) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.listView = listView;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.chatList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.backImage;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // The header is looked up as a plain View and then wrapped by FooterBinding.bind. The
            // field type does not follow the headerView name.
            id = IdRes.headerView;
            View headerBinding = rootView.findViewById(id);
            if (headerBinding == null) {
                break missingId;
            }
            // This nested bind runs before the later lookups, so a failure inside it surfaces
            // first, ahead of any missing view below.
            FooterBinding headerBinding_ = FooterBinding.bind(headerBinding);

            id = IdRes.footerView;
            View footerBinding = rootView.findViewById(id);
            if (footerBinding == null) {
                break missingId;
            }
            // Same pattern for the footer, which is wrapped by BadgeItemBinding.
            BadgeItemBinding footerBinding_ = BadgeItemBinding.bind(footerBinding);

            // listView and recyclerView are separate lists found by different IDs.
            id = IdRes.listView;
            LoadMoreRecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = IdRes.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = IdRes.emptyLayout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = IdRes.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = IdRes.titleText;
            RobotoBoldTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws.
            return new ChatListBinding((RelativeLayout) rootView, backImage, headerBinding_, footerBinding_, listView, searchInput, emptyLayout, recyclerView, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
