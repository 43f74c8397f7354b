/*
 * Binds an already inflated loading panel view, giving typed, final access to its content
 * container, several icons, a message text, an action row, title and detail texts, a progress bar
 * and a status row. bind is the only way to build an instance, because the constructor is private,
 * so the caller inflates the layout and passes its root. Lookups run in declaration order and stop
 * at the first missing ID with a NullPointerException that names it. getRoot then hands back the
 * same root view the caller passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;

public final class LoadingPanelBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * contentLayout is found under IdRes.panelContent and titleText under IdRes.panelTitle, so
     * field and ID names differ here; lookups go by the ID, never by the field name.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final ImageView badgeIcon;
    /**
     * messageText is typed as a plain TextView, so a TextView or any subclass of it under
     * IdRes.messageText binds without a cast failure.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final RobotoRegularTextView actionLabel;
    @NonNull
    public final ImageView actionBadge;
    @NonNull
    public final RobotoBoldTextView titleText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final RobotoMediumTextView primaryText;
    @NonNull
    public final RobotoMediumTextView secondaryText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView statusIcon;

    /**
     * Stores the views exactly as bind passes them and checks nothing, so bind is the place where
     * non-null is enforced for all seventeen children.
     */
    private LoadingPanelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull ImageView closeIcon, @NonNull ImageView headerIcon, @NonNull ImageView footerIcon, @NonNull ImageView badgeIcon, @NonNull TextView messageText, @NonNull LinearLayout actionLayout, @NonNull ImageView actionIcon, @NonNull RobotoRegularTextView actionLabel, @NonNull ImageView actionBadge, @NonNull RobotoBoldTextView titleText, @NonNull LinearLayout detailLayout, @NonNull RobotoMediumTextView primaryText, @NonNull RobotoMediumTextView secondaryText, @NonNull ProgressBar progressBar, @NonNull LinearLayout statusLayout, @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.headerIcon = headerIcon;
        this.footerIcon = footerIcon;
        this.badgeIcon = badgeIcon;
        this.messageText = messageText;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
        this.actionBadge = actionBadge;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
    }

    /**
     * Returns the view bind was called on; every field refers to a view inside it.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order decides which ID is reported when several are absent: if both closeIcon and
     * statusIcon are gone, only the closeIcon resource name appears in the message, because the
     * method throws before reaching statusIcon.
     */
    @NonNull
    public static LoadingPanelBinding bind(@NonNull View view) {
        // A single shared id lets each throw pass the ID of the failed lookup to newMissing
        // without repeating the constant.
        int id;
        id = IdRes.panelContent;
        RelativeLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw newMissing(view, id);
        }

        id = IdRes.closeIcon;
        ImageView closeIcon = view.findViewById(id);
        if (closeIcon == null) {
            throw newMissing(view, id);
        }

        id = IdRes.headerIcon;
        ImageView headerIcon = view.findViewById(id);
        if (headerIcon == null) {
            throw newMissing(view, id);
        }

        id = IdRes.footerIcon;
        ImageView footerIcon = view.findViewById(id);
        if (footerIcon == null) {
            throw newMissing(view, id);
        }

        id = IdRes.badgeIcon;
        ImageView badgeIcon = view.findViewById(id);
        if (badgeIcon == null) {
            throw newMissing(view, id);
        }

        id = IdRes.messageText;
        TextView messageText = view.findViewById(id);
        if (messageText == null) {
            throw newMissing(view, id);
        }

        id = IdRes.actionLayout;
        LinearLayout actionLayout = view.findViewById(id);
        if (actionLayout == null) {
            throw newMissing(view, id);
        }

        id = IdRes.actionIcon;
        ImageView actionIcon = view.findViewById(id);
        if (actionIcon == null) {
            throw newMissing(view, id);
        }

        id = IdRes.actionLabel;
        RobotoRegularTextView actionLabel = view.findViewById(id);
        if (actionLabel == null) {
            throw newMissing(view, id);
        }

        id = IdRes.actionBadge;
        ImageView actionBadge = view.findViewById(id);
        if (actionBadge == null) {
            throw newMissing(view, id);
        }

        id = IdRes.panelTitle;
        RobotoBoldTextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw newMissing(view, id);
        }

        id = IdRes.detailLayout;
        LinearLayout detailLayout = view.findViewById(id);
        if (detailLayout == null) {
            throw newMissing(view, id);
        }

        id = IdRes.primaryText;
        RobotoMediumTextView primaryText = view.findViewById(id);
        if (primaryText == null) {
            throw newMissing(view, id);
        }

        id = IdRes.secondaryText;
        RobotoMediumTextView secondaryText = view.findViewById(id);
        if (secondaryText == null) {
            throw newMissing(view, id);
        }

        // The view under IdRes.progressBar must be a ProgressBar or a subclass; otherwise the
        // typed assignment throws ClassCastException instead of the missing-view
        // NullPointerException.
        id = IdRes.progressBar;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar == null) {
            throw newMissing(view, id);
        }

        id = IdRes.statusLayout;
        LinearLayout statusLayout = view.findViewById(id);
        if (statusLayout == null) {
            throw newMissing(view, id);
        }

        id = IdRes.statusIcon;
        ImageView statusIcon = view.findViewById(id);
        if (statusIcon == null) {
            throw newMissing(view, id);
        }

        // The cast requires the passed view itself to be a RelativeLayout; it runs only after all
        // child lookups succeed.
        return new LoadingPanelBinding((RelativeLayout) view, contentLayout, closeIcon, headerIcon,
                footerIcon, badgeIcon, messageText, actionLayout, actionIcon, actionLabel, actionBadge,
                titleText, detailLayout, primaryText, secondaryText, progressBar, statusLayout, statusIcon);
    }

    /**
     * Builds rather than throws, so call sites read throw newMissing(...) and the compiler treats
     * the branch as ending; getResourceName supplies the readable ID name and fails for an ID
     * unknown to the view's resources.
     */
    @NonNull
    private static NullPointerException newMissing(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
