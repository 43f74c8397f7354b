/*
 * Wraps an inflated room_share_view layout and holds a RecyclerView plus four other descendant
 * views as non-null fields. inflate creates the layout and passes it to bind, which looks up
 * share_users, share_chat, share_whatsapp, copy_link and share_cancel in that order. bind returns
 * a binding only when all five are present and otherwise throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds the room share panel: the friends to share with and the share, WhatsApp, copy-link and cancel buttons. */
public final class RoomShareBinding {
    /**
     * The layout's top-level LinearLayout. It is private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the RecyclerView with id share_users. bind sets no adapter or layout manager, and a
     * RecyclerView shows no items until both are set.
     */
    @NonNull
    public final RecyclerView replies;

    /**
     * Field names do not follow the ids: avatar holds share_chat, countText holds share_whatsapp,
     * nameText holds copy_link, and timeText holds share_cancel.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    private RoomShareBinding(LinearLayout rootView, RecyclerView replies, ImageView avatar, TextView countText, TextView nameText, TextView timeText) {
        this.rootView = rootView;
        this.replies = replies;
        this.avatar = avatar;
        this.countText = countText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so root stays the inflated layout passed to bind. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomShareBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. For example, if copy_link is absent, the first three
        // lookups succeed, and the exception names R.id.copy_link without share_cancel ever being
        // searched.
        missingId: {
            id = R.id.share_users;
            RecyclerView replies = ViewBindings.findChildViewById(rootView, id);
            if (replies == null) {
                break missingId;
            }
            id = R.id.share_chat;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.share_whatsapp;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.copy_link;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.share_cancel;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown here.
            return new RoomShareBinding((LinearLayout) rootView, replies, avatar, countText, nameText, timeText);
        }
        // getResourceName turns the failed numeric id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
