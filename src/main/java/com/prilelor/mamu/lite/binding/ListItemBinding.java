/*
 * Binds a list-row layout with a LinearLayout root to its typed child views: content column,
 * dividers, round avatar, several texts and a checkbox. inflate creates the row from its layout
 * resource and hands the result to bind. bind resolves each required view by ID in a fixed order
 * and fails fast on the first one absent. getRoot then gives the row view to whatever attaches or
 * recycles it.
 */
package com.prilelor.mamu.lite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.prilelor.mamu.lite.ui.view.RoundImageView;
import com.prilelor.uikit.R;
import com.prilelor.uikit.textview.RobotoMediumTextView;

public final class ListItemBinding {
    /**
     * Kept private and reachable only through getRoot; it is the same view object that was passed
     * to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RobotoMediumTextView titleText;

    private ListItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
                            @NonNull View divider, @NonNull RoundImageView avatarImage,
                            @NonNull TextView nameText, @NonNull TextView timeText,
                            @NonNull View bottomDivider, @NonNull AppCompatCheckBox checkBox,
                            @NonNull TextView subtitleText, @NonNull RobotoMediumTextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bottomDivider = bottomDivider;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row itself rather than
        // parent, which bind needs as its root; attaching, when asked for, is then done by hand
        // with addView.
        View root = inflater.inflate(2131493555, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns id before searching, so the shared error path reports the exact view that
     * was missing; lookups run in field order, so with both the avatar and the title absent the
     * message names the avatar's ID.
     */
    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296752;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // This ID comes from the imported library R class, while the title ID below comes from
            // the app module's own R class; both must exist in the inflated row.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = 2131297383;
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131297623;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131297628;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            id = 2131297817;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = 2131298295;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = 2131298432;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = com.prilelor.mamu.lite.R.id.title;
            RobotoMediumTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after every lookup succeeds, so a row with
            // another root type passes all checks and then fails with ClassCastException.
            return new ListItemBinding((LinearLayout) rootView, contentLayout, divider, avatarImage,
                    nameText, timeText, bottomDivider, checkBox, subtitleText, titleText);
        }
        // getResourceName turns the failing ID into a readable package:type/name string for the
        // message, and itself throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
