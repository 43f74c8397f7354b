/*
 * Holds typed references to the children of the tracker_dialog layout so callers can reach the
 * room image, the three anchor slots and the action button without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind resolves each required id
 * in a fixed order and builds the holder only when every one is present. If an id is absent, the
 * lookup stops at that first gap and a NullPointerException naming the resource is thrown, so a
 * partly bound holder is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** The new-user room tracker card: the room image, up to three anchors (avatar and name) and the action button. */
public final class TrackerDialogBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to LinearLayout after all
     * child lookups succeed, so a layout with a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView roomImage;

    /**
     * Each anchor slot is a group, an avatar and a name sharing the suffix 0, 1 or 2. bind
     * requires all three slots, whatever number of them a caller later fills.
     */
    @NonNull
    public final LinearLayout anchorGroup0;

    @NonNull
    public final ImageView anchorAvatar0;

    @NonNull
    public final TextView anchorName0;

    @NonNull
    public final LinearLayout anchorGroup1;

    @NonNull
    public final ImageView anchorAvatar1;

    @NonNull
    public final TextView anchorName1;

    @NonNull
    public final LinearLayout anchorGroup2;

    @NonNull
    public final ImageView anchorAvatar2;

    @NonNull
    public final TextView anchorName2;

    @NonNull
    public final TextView actionButton;

    private TrackerDialogBinding(LinearLayout rootView, LinearLayout container, ImageView roomImage, LinearLayout anchorGroup0, ImageView anchorAvatar0, TextView anchorName0, LinearLayout anchorGroup1, ImageView anchorAvatar1, TextView anchorName1, LinearLayout anchorGroup2, ImageView anchorAvatar2, TextView anchorName2, TextView actionButton) {
        this.rootView = rootView;
        this.container = container;
        this.roomImage = roomImage;
        this.anchorGroup0 = anchorGroup0;
        this.anchorAvatar0 = anchorAvatar0;
        this.anchorName0 = anchorName0;
        this.anchorGroup1 = anchorGroup1;
        this.anchorAvatar1 = anchorAvatar1;
        this.anchorName1 = anchorName1;
        this.anchorGroup2 = anchorGroup2;
        this.anchorAvatar2 = anchorAvatar2;
        this.anchorName2 = anchorName2;
        this.actionButton = actionButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams, so the root gets default params when it is later added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and then adds the root by hand, so a given parent
     * only supplies layout params. Passing true with a null parent makes parent.addView throw
     * NullPointerException.
     */
    @NonNull
    public static TrackerDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tracker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup just failed, which lets the throw below name it.
        int id;
        missingId: {
            id = R.id.tracker_container;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when rootView is not a ViewGroup. Its generic return means a view
            // of the wrong class under this id throws ClassCastException at this assignment rather
            // than breaking out.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.tracker_room_image;
            ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
            if (roomImage == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_group0;
            LinearLayout anchorGroup0 = ViewBindings.findChildViewById(rootView, id);
            if (anchorGroup0 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_avatar0;
            ImageView anchorAvatar0 = ViewBindings.findChildViewById(rootView, id);
            if (anchorAvatar0 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_name0;
            TextView anchorName0 = ViewBindings.findChildViewById(rootView, id);
            if (anchorName0 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_group1;
            LinearLayout anchorGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (anchorGroup1 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_avatar1;
            ImageView anchorAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (anchorAvatar1 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_name1;
            TextView anchorName1 = ViewBindings.findChildViewById(rootView, id);
            if (anchorName1 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_group2;
            LinearLayout anchorGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (anchorGroup2 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_avatar2;
            ImageView anchorAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (anchorAvatar2 == null) {
                break missingId;
            }
            id = R.id.tracker_anchor_name2;
            TextView anchorName2 = ViewBindings.findChildViewById(rootView, id);
            if (anchorName2 == null) {
                break missingId;
            }
            id = R.id.tracker_action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded; this is the only call to the private
            // constructor.
            return new TrackerDialogBinding((LinearLayout) rootView, container, roomImage, anchorGroup0, anchorAvatar0, anchorName0, anchorGroup1, anchorAvatar1, anchorName1, anchorGroup2, anchorAvatar2, anchorName2, actionButton);
        }
        // Example: if tracker_container is found but tracker_room_image is not, the break leaves
        // id at tracker_room_image and the message ends with getResourceName's
        // package:id/tracker_room_image form. None of the later ids are checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
