/*
 * Binds LayoutIds.layout_profile_header_2 to a holder of six required views: two icons, a list, a
 * divider, a name label and a footer container. inflate creates the root and delegates to bind.
 * bind finds each view in declaration order, stops at the first one missing and throws with that
 * id's resource name; otherwise it wraps the LinearLayout root and the six views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.uikit.textview.RobotoMediumTextView;

public final class ProfileHeaderBinding2 {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RecyclerView itemList;
    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final RobotoMediumTextView nameText;
    @NonNull
    public final LinearLayout footerLayout;
    private ProfileHeaderBinding2(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
                                  @NonNull ImageView secondIcon, @NonNull RecyclerView itemList,
                                  @NonNull View dividerView, @NonNull RobotoMediumTextView nameText,
                                  @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.itemList = itemList;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The inflater only uses parent to generate layout params; attachment happens through addView
     * and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_profile_header_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns to a typed local, so if a view with IdRes.firstIcon exists but is
        // not an ImageView, the assignment throws ClassCastException instead of the missing-view
        // NullPointerException.
        missingId: {
            id = IdRes.firstIcon;
            ImageView firstIcon = rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }
            id = IdRes.secondIcon;
            ImageView secondIcon = rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }
            id = IdRes.itemList;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }
            id = IdRes.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            // Uses IdRes.nameText, the same id ChatRoomBinding reads into a bold text view, so
            // each layout must put a view of the matching type under it.
            id = IdRes.nameText;
            RobotoMediumTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = IdRes.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ProfileHeaderBinding2((LinearLayout) rootView, firstIcon, secondIcon,
                    itemList, dividerView, nameText, footerLayout);
        }
        // Only a break reaches this line; the id still holds the failed lookup and is converted to
        // its resource entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
