/*
 * Gives the room effect settings screen typed access to its views. Two inflate methods create
 * activity_room_effect_settings and pass it to bind, which looks up the ten required views in a
 * fixed order and builds the binding, or throws a NullPointerException naming the first view it
 * could not find. Several field names differ from their ids (giftBroadcastSwitch reads
 * room_effect_switch_oe, for instance), so bind is the one place that pairs them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds the room effect settings screen: the back button, the effect switches and the anchor-only section. */
public final class ActivityRoomEffectSettingsBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SwitchCompat enterRoomSwitch;

    @NonNull
    public final SwitchCompat bigGiftSwitch;

    @NonNull
    public final SwitchCompat vehicleEffectSwitch;

    @NonNull
    public final SwitchCompat giftBroadcastSwitch;

    @NonNull
    public final SwitchCompat gameBroadcastSwitch;

    @NonNull
    public final SwitchCompat treasureBroadcastSwitch;

    @NonNull
    public final TextView anchorTitle;

    @NonNull
    public final LinearLayout anchorLayout;

    @NonNull
    public final SwitchCompat gatherFollowersSwitch;

    /**
     * Reached only from bind, once every lookup has succeeded.
     */
    private ActivityRoomEffectSettingsBinding(LinearLayout rootView, ImageView backButton, SwitchCompat enterRoomSwitch, SwitchCompat bigGiftSwitch, SwitchCompat vehicleEffectSwitch, SwitchCompat giftBroadcastSwitch, SwitchCompat gameBroadcastSwitch, SwitchCompat treasureBroadcastSwitch, TextView anchorTitle, LinearLayout anchorLayout, SwitchCompat gatherFollowersSwitch) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.enterRoomSwitch = enterRoomSwitch;
        this.bigGiftSwitch = bigGiftSwitch;
        this.vehicleEffectSwitch = vehicleEffectSwitch;
        this.giftBroadcastSwitch = giftBroadcastSwitch;
        this.gameBroadcastSwitch = gameBroadcastSwitch;
        this.treasureBroadcastSwitch = treasureBroadcastSwitch;
        this.anchorTitle = anchorTitle;
        this.anchorLayout = anchorLayout;
        this.gatherFollowersSwitch = gatherFollowersSwitch;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so nothing is attached.
     */
    @NonNull
    public static ActivityRoomEffectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is then called on it.
     */
    @NonNull
    public static ActivityRoomEffectSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent together with false lets the root take layout params suited to that
        // parent, while the addView below does the attaching, so the view is added once.
        View root = inflater.inflate(R.layout.activity_room_effect_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere; it must be a LinearLayout, or the cast in the
     * return fails.
     */
    @NonNull
    public static ActivityRoomEffectSettingsBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the throw below can name it.
        int id;
        // Each failed lookup breaks out of this block and skips the return. If the big-gift and
        // treasure switches are both absent, id is left at room_effect_switch_big_gift, and only
        // that one is reported.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_enter;
            SwitchCompat enterRoomSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enterRoomSwitch == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_big_gift;
            SwitchCompat bigGiftSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bigGiftSwitch == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_ve;
            SwitchCompat vehicleEffectSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEffectSwitch == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_oe;
            SwitchCompat giftBroadcastSwitch = ViewBindings.findChildViewById(rootView, id);
            if (giftBroadcastSwitch == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_he;
            SwitchCompat gameBroadcastSwitch = ViewBindings.findChildViewById(rootView, id);
            if (gameBroadcastSwitch == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_te;
            SwitchCompat treasureBroadcastSwitch = ViewBindings.findChildViewById(rootView, id);
            if (treasureBroadcastSwitch == null) {
                break missingId;
            }
            id = R.id.anchor_title;
            TextView anchorTitle = ViewBindings.findChildViewById(rootView, id);
            if (anchorTitle == null) {
                break missingId;
            }
            id = R.id.anchor_layout;
            LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
            if (anchorLayout == null) {
                break missingId;
            }
            id = R.id.room_effect_switch_followers;
            SwitchCompat gatherFollowersSwitch = ViewBindings.findChildViewById(rootView, id);
            if (gatherFollowersSwitch == null) {
                break missingId;
            }
            return new ActivityRoomEffectSettingsBinding((LinearLayout) rootView, backButton, enterRoomSwitch, bigGiftSwitch, vehicleEffectSwitch, giftBroadcastSwitch, gameBroadcastSwitch, treasureBroadcastSwitch, anchorTitle, anchorLayout, gatherFollowersSwitch);
        }
        // Reached only by a break; the resource name of the stored id goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
