/*
 * Holds typed references to the views of the chat room layout, so callers can use them without
 * doing their own lookups. inflate builds the layout from LayoutIds.layout_chat_room, adds it to a
 * parent if asked, and hands the root to bind. bind looks up eleven required views in a fixed
 * order and then either builds the binding or throws. Once built, the instance is immutable and
 * keeps the root privately next to the public child fields.
 */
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

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class ChatRoomBinding {
    /**
     * The same view that was passed to bind, cast to RelativeLayout; this class offers no accessor
     * for it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RobotoRegularTextView primaryText;
    @NonNull
    public final RobotoBoldTextView titleText;
    @NonNull
    public final RobotoRegularTextView secondaryText;
    @NonNull
    public final RobotoRegularTextView footerText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView messageList;
    /**
     * Looked up under IdRes.nameText rather than an id that matches this field's name, so the
     * layout must define nameText for this field to bind.
     */
    @NonNull
    public final RobotoBoldTextView emptyText;
    /**
     * Private, so instances come only from bind, and bind calls it only after every lookup has
     * returned a non-null view.
     */
    private ChatRoomBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegularTextView primaryText,
                            @NonNull RobotoBoldTextView titleText, @NonNull RobotoRegularTextView secondaryText,
                            @NonNull RobotoRegularTextView footerText, @NonNull ImageView leadingIcon,
                            @NonNull EditText searchInput, @NonNull ImageView trailingIcon,
                            @NonNull RelativeLayout contentLayout, @NonNull LinearLayout actionLayout,
                            @NonNull RecyclerView messageList, @NonNull RobotoBoldTextView emptyText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.titleText = titleText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.leadingIcon = leadingIcon;
        this.searchInput = searchInput;
        this.trailingIcon = trailingIcon;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.messageList = messageList;
        this.emptyText = emptyText;
    }
    /**
     * The inflater is always told not to attach (third argument false) but still receives parent,
     * so the root gets layout params generated for that parent; attachment, when requested, is
     * done by addView here instead. With attachToParent true, parent must be non-null or addView
     * fails.
     */
    @NonNull
    public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ChatRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Each step sets id before its lookup, and the first null result breaks out; if both
        // searchInput and messageList are absent, only searchInput is reported because it is
        // checked earlier.
        missingId: {
            id = IdRes.primaryText;
            RobotoRegularTextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }
            id = IdRes.titleText;
            RobotoBoldTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.secondaryText;
            RobotoRegularTextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            id = IdRes.footerText;
            RobotoRegularTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            id = IdRes.leadingIcon;
            ImageView leadingIcon = rootView.findViewById(id);
            if (leadingIcon == null) {
                break missingId;
            }
            id = IdRes.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = IdRes.trailingIcon;
            ImageView trailingIcon = rootView.findViewById(id);
            if (trailingIcon == null) {
                break missingId;
            }
            id = IdRes.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = IdRes.actionLayout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }
            id = IdRes.messageList;
            RecyclerView messageList = rootView.findViewById(id);
            if (messageList == null) {
                break missingId;
            }
            id = IdRes.nameText;
            RobotoBoldTextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded; the cast requires the root itself to
            // be a RelativeLayout and throws ClassCastException otherwise.
            return new ChatRoomBinding((RelativeLayout) rootView, primaryText, titleText,
                    secondaryText, footerText, leadingIcon, searchInput, trailingIcon,
                    contentLayout, actionLayout, messageList, emptyText);
        }
        // Reached only through a break; the numeric id is turned into its resource entry name so
        // the exception message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
