/*
 * Wraps the room settings layout in typed view references. inflate builds the layout from
 * activity_room_settings and passes its root to bind. bind looks up each required child by id, one
 * after another, and wraps the loading_layout child in its own TopBarBinding. The first id that is
 * not found stops the lookups and throws, so a binding exists only when every view was found.
 * Callers then read the public fields and use getRoot as the screen's content.
 */
package app.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.TopBarBinding;
import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.svgaplayer.SVGAImageView;

/** Binds the room settings screen: the setting rows and the loading cover. */
public final class ActivityRoomSettingsBinding {
    /**
     * The view given to bind, cast to LinearLayout; it is reachable only through getRoot, unlike
     * the child views, which are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A nested binding rather than a raw view: the views inside loading_layout are read through
     * this TopBarBinding's own fields.
     */
    @NonNull
    public final TopBarBinding loadingLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final LinearLayout roomNameLayout;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final LinearLayout announceLayout;

    @NonNull
    public final TextView announcement;

    @NonNull
    public final LinearLayout roomModeLayout;

    @NonNull
    public final TextView roomMode;

    @NonNull
    public final LinearLayout blockLayout;

    @NonNull
    public final TextView blockSize;

    @NonNull
    public final LinearLayout kickLayout;

    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final LinearLayout bonusLayout;

    @NonNull
    public final TextView bonusName;

    @NonNull
    public final LinearLayout honorableLayout;

    @NonNull
    public final SVGAImageView honorableIcon;

    /**
     * Private, so bind is the only way to build one, and it calls this only after every lookup
     * succeeded; none of these fields is ever null.
     */
    private ActivityRoomSettingsBinding(LinearLayout rootView, ImageView back, TopBarBinding loadingLayout, LinearLayout contentLayout, LinearLayout posterLayout, ImageView poster, LinearLayout roomNameLayout, TextView roomName, LinearLayout announceLayout, TextView announcement, LinearLayout roomModeLayout, TextView roomMode, LinearLayout blockLayout, TextView blockSize, LinearLayout kickLayout, LinearLayout faqLayout, LinearLayout bonusLayout, TextView bonusName, LinearLayout honorableLayout, SVGAImageView honorableIcon) {
        this.rootView = rootView;
        this.back = back;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.posterLayout = posterLayout;
        this.poster = poster;
        this.roomNameLayout = roomNameLayout;
        this.roomName = roomName;
        this.announceLayout = announceLayout;
        this.announcement = announcement;
        this.roomModeLayout = roomModeLayout;
        this.roomMode = roomMode;
        this.blockLayout = blockLayout;
        this.blockSize = blockSize;
        this.kickLayout = kickLayout;
        this.faqLayout = faqLayout;
        this.bonusLayout = bonusLayout;
        this.bonusName = bonusName;
        this.honorableLayout = honorableLayout;
        this.honorableIcon = honorableIcon;
    }

    /**
     * Pass this root to setContentView, or add it to a container, to show the screen.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the LayoutInflater ignores the root's layout_ attributes from the
        // XML until some container adopts the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below, because inflating
        // with attach set to true would return the parent instead of the layout's root, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.activity_room_settings, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the one that
        // was missing.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw at its end; falling
        // through to the end of the block never happens, because the last step returns.
        missingId: {
            id = R.id.back;
            // findChildViewById is generic, so the cast to the declared type happens on
            // assignment; a view of another type under this id throws ClassCastException rather
            // than breaking out.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            // The nested layout is wrapped before the lookups go on, so the loading layout's own
            // lookups run as part of this bind.
            TopBarBinding loadingLayout = TopBarBinding.bind(loadingLayoutView);
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // Field names do not follow the ids here: cl_home_introduce becomes posterLayout, so
            // match ids to fields by their position in the constructor call.
            id = R.id.cl_home_introduce;
            LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
            if (posterLayout == null) {
                break missingId;
            }
            id = R.id.poster;
            ImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }
            // The id tv_room_name names the row container (roomNameLayout), while the text itself
            // is room_name.
            id = R.id.tv_room_name;
            LinearLayout roomNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomNameLayout == null) {
                break missingId;
            }
            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }
            // Likewise tv_room_content is the announcement row container, and announcement holds
            // the text.
            id = R.id.tv_room_content;
            LinearLayout announceLayout = ViewBindings.findChildViewById(rootView, id);
            if (announceLayout == null) {
                break missingId;
            }
            id = R.id.announcement;
            TextView announcement = ViewBindings.findChildViewById(rootView, id);
            if (announcement == null) {
                break missingId;
            }
            id = R.id.cl_home_room_mode;
            LinearLayout roomModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomModeLayout == null) {
                break missingId;
            }
            id = R.id.room_mode;
            TextView roomMode = ViewBindings.findChildViewById(rootView, id);
            if (roomMode == null) {
                break missingId;
            }
            id = R.id.cl_home_blocklist;
            LinearLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockLayout == null) {
                break missingId;
            }
            id = R.id.block_size;
            TextView blockSize = ViewBindings.findChildViewById(rootView, id);
            if (blockSize == null) {
                break missingId;
            }
            id = R.id.cl_home_kick_record;
            LinearLayout kickLayout = ViewBindings.findChildViewById(rootView, id);
            if (kickLayout == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.bonus_layout;
            LinearLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }
            id = R.id.bonus_name;
            TextView bonusName = ViewBindings.findChildViewById(rootView, id);
            if (bonusName == null) {
                break missingId;
            }
            id = R.id.honorable_layout;
            LinearLayout honorableLayout = ViewBindings.findChildViewById(rootView, id);
            if (honorableLayout == null) {
                break missingId;
            }
            id = R.id.honorable_icon;
            SVGAImageView honorableIcon = ViewBindings.findChildViewById(rootView, id);
            if (honorableIcon == null) {
                break missingId;
            }
            // The root is cast only after all lookups pass; a layout whose root is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityRoomSettingsBinding((LinearLayout) rootView, back, loadingLayout, contentLayout, posterLayout, poster, roomNameLayout, roomName, announceLayout, announcement, roomModeLayout, roomMode, blockLayout, blockSize, kickLayout, faqLayout, bonusLayout, bonusName, honorableLayout, honorableIcon);
        }
        // getResourceName gives the "package:type/entry" form, so a missing poster view yields a
        // message ending in "id/poster".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
