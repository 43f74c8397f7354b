/*
 * Wraps an inflated pk_invite_dialog layout and keeps direct references to eleven of its
 * descendant views, so callers can fill them without their own lookups. A binding is made in one
 * of two ways. inflate creates the layout and passes it to bind. bind can also be called alone on
 * a view inflated elsewhere. The private constructor is reached only from bind. bind checks every
 * lookup in a fixed order and either returns an instance with all fields set or throws, so no
 * field of a returned binding is null.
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

/** An in-room PK invitation (PkDialogView): both rooms' owners, the title, description and reward, the countdown, and the buttons DialogHelper wires. */
public final class PkInviteDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view bind found under one id, in declaration order:
     * pk_invite_title, pk_invite_countdown, pk_invite_from_avatar, pk_invite_from_name,
     * pk_invite_to_avatar, pk_invite_to_name, pk_invite_desc, pk_invite_reward,
     * pk_invite_reward_icon, btn_cancel and btn_reject_all.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    /**
     * Stores the views exactly as bind found them, already null-checked there.
     */
    private PkInviteDialogBinding(LinearLayout rootView, TextView footerText, TextView titleText, ImageView badgeImage, TextView tagText, ImageView flagImage, TextView statusText, TextView addressText, LinearLayout summaryLayout, ImageView menuImage, TextView emailText, TextView phoneText) {
        this.rootView = rootView;
        this.footerText = footerText;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.tagText = tagText;
        this.flagImage = flagImage;
        this.statusText = statusText;
        this.addressText = addressText;
        this.summaryLayout = summaryLayout;
        this.menuImage = menuImage;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no LayoutParams, and the
        // caller must add the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkInviteDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach fixed to false keeps root as the inflated layout itself rather
        // than parent, which is the view bind must receive. parent is still passed so the root
        // gets LayoutParams that fit it. When attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.pk_invite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkInviteDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed.
        int id;
        // Each step sets id first and then searches rootView's descendants for it. The first null
        // breaks out and skips the constructor. For example, if pk_invite_from_name is absent, the
        // first three lookups succeed, id is left at R.id.pk_invite_from_name, and the exception
        // names that resource. Later ids are never searched.
        missingId: {
            id = R.id.pk_invite_title;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.pk_invite_countdown;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.pk_invite_from_avatar;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.pk_invite_from_name;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.pk_invite_to_avatar;
            ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
            if (flagImage == null) {
                break missingId;
            }
            id = R.id.pk_invite_to_name;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.pk_invite_desc;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.pk_invite_reward;
            LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = R.id.pk_invite_reward_icon;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.btn_reject_all;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new PkInviteDialogBinding((LinearLayout) rootView, footerText, titleText, badgeImage, tagText, flagImage, statusText, addressText, summaryLayout, menuImage, emailText, phoneText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
