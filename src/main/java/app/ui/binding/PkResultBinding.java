/*
 * Wraps an inflated pk_result_view layout and keeps typed references to twenty-five of its
 * descendant views, so a caller can fill the card without its own lookups. It implements
 * ViewBinding, so it can be handed to code that accepts any ViewBinding and only needs its root.
 * inflate creates the layout and passes it to bind. bind can also be called alone on a view
 * inflated elsewhere. bind checks every id in a fixed order and either returns an instance with
 * all fields set or throws, so no field of a returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;
import org.libpag.PAGView;

/** Binds the PK result card (pk_result_view) as PkResultView reads it: the result header, win effect and streak badges, the room's diamonds, the top three and the extra reward. */
public final class PkResultBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout. It is private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * statusRow, footerRow, vipIcon, crownIcon, frameIcon, extraRow, badgeRow, tagRow and infoRow
     * are typed as plain View. Callers can use only View methods, such as visibility, click
     * listeners and layout params, on them without a cast.
     */
    @NonNull
    public final View statusRow;

    @NonNull
    public final View footerRow;

    /**
     * effectView is a libpag PAGView, the view that plays PAG animations. bind requires it like
     * any other child, so the layout must contain it.
     */
    @NonNull
    public final PAGView effectView;

    @NonNull
    public final View vipIcon;

    @NonNull
    public final View crownIcon;

    @NonNull
    public final View frameIcon;

    @NonNull
    public final View extraRow;

    @NonNull
    public final View badgeRow;

    /**
     * Fields are declared in the same order bind looks them up, with each field name matching its
     * id. That order decides which id a missing-view error names when several views are absent.
     */
    @NonNull
    public final TextView levelText;

    @NonNull
    public final View tagRow;

    @NonNull
    public final TextView titleText;

    /**
     * avatar, fourthAvatar, secondAvatar, thirdAvatar and avatarIcon are ImageViews. bind only
     * finds them and loads no image, so they show whatever the layout sets until a caller changes
     * them.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView fourthAvatar;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView secondAvatar;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView thirdAvatar;

    @NonNull
    public final View infoRow;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView nickText;

    /**
     * Stores the views exactly as bind found them, already null-checked there.
     */
    private PkResultBinding(LinearLayout rootView, View statusRow, View footerRow, PAGView effectView, View vipIcon, View crownIcon, View frameIcon, View extraRow, View badgeRow, TextView levelText, View tagRow, TextView titleText, ImageView avatar, TextView rankText, TextView fourthText, TextView priceText, ImageView fourthAvatar, TextView secondText, TextView countText, ImageView secondAvatar, TextView thirdText, TextView timeText, ImageView thirdAvatar, View infoRow, ImageView avatarIcon, TextView nickText) {
        this.rootView = rootView;
        this.statusRow = statusRow;
        this.footerRow = footerRow;
        this.effectView = effectView;
        this.vipIcon = vipIcon;
        this.crownIcon = crownIcon;
        this.frameIcon = frameIcon;
        this.extraRow = extraRow;
        this.badgeRow = badgeRow;
        this.levelText = levelText;
        this.tagRow = tagRow;
        this.titleText = titleText;
        this.avatar = avatar;
        this.rankText = rankText;
        this.fourthText = fourthText;
        this.priceText = priceText;
        this.fourthAvatar = fourthAvatar;
        this.secondText = secondText;
        this.countText = countText;
        this.secondAvatar = secondAvatar;
        this.thirdText = thirdText;
        this.timeText = timeText;
        this.thirdAvatar = thirdAvatar;
        this.infoRow = infoRow;
        this.avatarIcon = avatarIcon;
        this.nickText = nickText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type LinearLayout. Callers holding
     * this class get the LinearLayout without a cast, and callers holding a plain ViewBinding
     * still get a View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no LayoutParams, and the
        // caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach fixed to false keeps root as the inflated layout rather than
        // parent, which is the view bind must receive. parent still supplies LayoutParams. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.pk_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkResultBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed.
        int id;
        // Each step sets id first, then searches rootView's descendants, and the first null leaves
        // the block. For example, if both crownIcon and nickText are missing, the lookup stops at
        // crownIcon, the fifth id, so only R.id.crownIcon is reported. nickText is never searched.
        missingId: {
            id = R.id.statusRow;
            View statusRow = ViewBindings.findChildViewById(rootView, id);
            if (statusRow == null) {
                break missingId;
            }
            id = R.id.footerRow;
            View footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }
            id = R.id.effectView;
            // findChildViewById is generic, and the assignment fixes its result type to PAGView.
            // If a view with this id exists but is not a PAGView, this line throws
            // ClassCastException instead of taking the missing-view path. The same holds for every
            // TextView and ImageView lookup.
            PAGView effectView = ViewBindings.findChildViewById(rootView, id);
            if (effectView == null) {
                break missingId;
            }
            id = R.id.vipIcon;
            View vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }
            id = R.id.crownIcon;
            View crownIcon = ViewBindings.findChildViewById(rootView, id);
            if (crownIcon == null) {
                break missingId;
            }
            id = R.id.frameIcon;
            View frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon == null) {
                break missingId;
            }
            id = R.id.extraRow;
            View extraRow = ViewBindings.findChildViewById(rootView, id);
            if (extraRow == null) {
                break missingId;
            }
            id = R.id.badgeRow;
            View badgeRow = ViewBindings.findChildViewById(rootView, id);
            if (badgeRow == null) {
                break missingId;
            }
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.tagRow;
            View tagRow = ViewBindings.findChildViewById(rootView, id);
            if (tagRow == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.rankText;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.fourthAvatar;
            ImageView fourthAvatar = ViewBindings.findChildViewById(rootView, id);
            if (fourthAvatar == null) {
                break missingId;
            }
            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.secondAvatar;
            ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }
            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.thirdAvatar;
            ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatar == null) {
                break missingId;
            }
            id = R.id.infoRow;
            View infoRow = ViewBindings.findChildViewById(rootView, id);
            if (infoRow == null) {
                break missingId;
            }
            id = R.id.avatarIcon;
            ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }
            id = R.id.nickText;
            TextView nickText = ViewBindings.findChildViewById(rootView, id);
            if (nickText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown after every lookup has succeeded.
            return new PkResultBinding((LinearLayout) rootView, statusRow, footerRow, effectView, vipIcon, crownIcon, frameIcon, extraRow, badgeRow, levelText, tagRow, titleText, avatar, rankText, fourthText, priceText, fourthAvatar, secondText, countText, secondAvatar, thirdText, timeText, thirdAvatar, infoRow, avatarIcon, nickText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
