/*
 * Holds typed references to every widget of the detail panel layout, so callers use fields instead
 * of repeated ID lookups. Callers get an instance from inflate, which inflates
 * LayoutIds.detailPanel and hands the result to bind, or they call bind directly on a view that
 * already holds this layout. bind resolves each required ID in a fixed order and fails fast on the
 * first one that is absent. It wraps the nested sub-layout under IdRes.footer in its own
 * FooterBinding and only then builds the object. All references are final and set once, so the
 * binding reflects the view tree as it was when bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Instances come only from bind, since the constructor is private; every public field points into
 * the tree under rootView.
 */
public final class DetailPanelBinding {
    /**
     * This is the view bind was called on, cast to RelativeLayout; it stays private and is exposed
     * through getRoot so callers attach or show the panel as a whole.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final RobotoRegularTextView title;
    @NonNull public final RobotoRegularTextView subtitle;
    @NonNull public final SVGAImageView animationView;
    @NonNull public final RobotoRegularTextView description;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final RobotoRegularTextView caption;
    @NonNull public final View divider;
    @NonNull public final RobotoMediumTextView nameBold;
    @NonNull public final RobotoRegularTextView label;
    @NonNull public final RobotoRegularTextView value;
    @NonNull public final View separatorTop;
    @NonNull public final View separatorBottom;
    @NonNull public final RobotoRegularTextView hint;
    @NonNull public final LinearLayout buttonLayout;
    @NonNull public final ImageView buttonIcon;
    @NonNull public final RobotoRegularTextView buttonLabel;
    @NonNull public final RobotoMediumTextView buttonTitle;
    @NonNull public final RobotoRegularTextView actionText;
    /**
     * Despite its name, this wraps the view found under IdRes.footer in a FooterBinding, so that
     * sub-layout's own children are reached through this object rather than directly.
     */
    @NonNull public final FooterBinding headerBinding;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final ImageView contentIcon;
    @NonNull public final RobotoRegularTextView contentText;
    @NonNull public final RelativeLayout secondaryRoot;
    @NonNull public final RobotoMediumTextView secondaryTitle;

    /**
     * Takes the root and every child in the same order bind finds them; it checks nothing itself,
     * so bind is the path that guarantees none of these are null.
     */
    private DetailPanelBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RobotoRegularTextView title,
            @NonNull RobotoRegularTextView subtitle,
            @NonNull SVGAImageView animationView,
            @NonNull RobotoRegularTextView description,
            @NonNull LinearLayout container,
            @NonNull ImageView icon,
            @NonNull LinearLayout footerLayout,
            @NonNull RobotoRegularTextView caption,
            @NonNull View divider,
            @NonNull RobotoMediumTextView nameBold,
            @NonNull RobotoRegularTextView label,
            @NonNull RobotoRegularTextView value,
            @NonNull View separatorTop,
            @NonNull View separatorBottom,
            @NonNull RobotoRegularTextView hint,
            @NonNull LinearLayout buttonLayout,
            @NonNull ImageView buttonIcon,
            @NonNull RobotoRegularTextView buttonLabel,
            @NonNull RobotoMediumTextView buttonTitle,
            @NonNull RobotoRegularTextView actionText,
            @NonNull FooterBinding headerBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView contentIcon,
            @NonNull RobotoRegularTextView contentText,
            @NonNull RelativeLayout secondaryRoot,
            @NonNull RobotoMediumTextView secondaryTitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.animationView = animationView;
        this.description = description;
        this.container = container;
        this.icon = icon;
        this.footerLayout = footerLayout;
        this.caption = caption;
        this.divider = divider;
        this.nameBold = nameBold;
        this.label = label;
        this.value = value;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.hint = hint;
        this.buttonLayout = buttonLayout;
        this.buttonIcon = buttonIcon;
        this.buttonLabel = buttonLabel;
        this.buttonTitle = buttonTitle;
        this.actionText = actionText;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.contentIcon = contentIcon;
        this.contentText = contentText;
        this.secondaryRoot = secondaryRoot;
        this.secondaryTitle = secondaryTitle;
    }

    /**
     * Returns the top-level view, the one to add to a parent or set as content; every other field
     * is one of its descendants.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the inflated root gets no layout params from a parent and is attached
     * nowhere, so the caller must add getRoot() itself.
     */
    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so parent only supplies fitting layout
        // params; attaching happens separately below, so the view is added at most once.
        View v = inflater.inflate(LayoutIds.detailPanel, parent, false);
        // When attachToParent is true, parent must be non-null or addView is invoked on null and
        // throws NullPointerException; with false, a null parent is accepted.
        if (attachToParent) parent.addView(v);
        // bind runs after any attaching, so a missing ID is thrown while the new view is already
        // inside parent.
        return bind(v);
    }

    /**
     * Each lookup uses findViewById, which searches the given view and its descendants, and
     * assigns the result to a typed local; a view that has the ID but is of another class fails
     * with ClassCastException at that assignment.
     */
    @NonNull
    public static DetailPanelBinding bind(@NonNull View view) {
        // One id variable is reused for every lookup so each throw reports the ID just searched:
        // if title exists but subtitle does not, the message names the subtitle resource and no
        // later lookup runs.
        int id;
        id = IdRes.title;
        RobotoRegularTextView title = view.findViewById(id);
        if (title == null) throw newMissing(view, id);

        id = IdRes.subtitle;
        RobotoRegularTextView subtitle = view.findViewById(id);
        if (subtitle == null) throw newMissing(view, id);

        id = IdRes.animationView;
        SVGAImageView animationView = view.findViewById(id);
        if (animationView == null) throw newMissing(view, id);

        id = IdRes.description;
        RobotoRegularTextView description = view.findViewById(id);
        if (description == null) throw newMissing(view, id);

        id = IdRes.container;
        LinearLayout container = view.findViewById(id);
        if (container == null) throw newMissing(view, id);

        id = IdRes.icon;
        ImageView icon = view.findViewById(id);
        if (icon == null) throw newMissing(view, id);

        id = IdRes.footerLayout;
        LinearLayout footerLayout = view.findViewById(id);
        if (footerLayout == null) throw newMissing(view, id);

        id = IdRes.caption;
        RobotoRegularTextView caption = view.findViewById(id);
        if (caption == null) throw newMissing(view, id);

        id = IdRes.divider;
        View divider = view.findViewById(id);
        if (divider == null) throw newMissing(view, id);

        id = IdRes.nameBold;
        RobotoMediumTextView nameBold = view.findViewById(id);
        if (nameBold == null) throw newMissing(view, id);

        id = IdRes.label;
        RobotoRegularTextView label = view.findViewById(id);
        if (label == null) throw newMissing(view, id);

        id = IdRes.value;
        RobotoRegularTextView value = view.findViewById(id);
        if (value == null) throw newMissing(view, id);

        id = IdRes.separatorTop;
        View separatorTop = view.findViewById(id);
        if (separatorTop == null) throw newMissing(view, id);

        id = IdRes.separatorBottom;
        View separatorBottom = view.findViewById(id);
        if (separatorBottom == null) throw newMissing(view, id);

        id = IdRes.hint;
        RobotoRegularTextView hint = view.findViewById(id);
        if (hint == null) throw newMissing(view, id);

        id = IdRes.buttonLayout;
        LinearLayout buttonLayout = view.findViewById(id);
        if (buttonLayout == null) throw newMissing(view, id);

        id = IdRes.buttonIcon;
        ImageView buttonIcon = view.findViewById(id);
        if (buttonIcon == null) throw newMissing(view, id);

        id = IdRes.buttonLabel;
        RobotoRegularTextView buttonLabel = view.findViewById(id);
        if (buttonLabel == null) throw newMissing(view, id);

        id = IdRes.buttonTitle;
        RobotoMediumTextView buttonTitle = view.findViewById(id);
        if (buttonTitle == null) throw newMissing(view, id);

        id = IdRes.actionText;
        RobotoRegularTextView actionText = view.findViewById(id);
        if (actionText == null) throw newMissing(view, id);

        // This container is only null-checked as a plain View here and then passed to
        // FooterBinding.bind, which wraps its contents as the nested binding.
        id = IdRes.footer;
        View headerView = view.findViewById(id);
        if (headerView == null) throw newMissing(view, id);
        FooterBinding headerBinding = FooterBinding.bind(headerView);

        id = IdRes.scrollView;
        NestedScrollView scrollView = view.findViewById(id);
        if (scrollView == null) throw newMissing(view, id);

        id = IdRes.contentLayout;
        LinearLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) throw newMissing(view, id);

        id = IdRes.contentIcon;
        ImageView contentIcon = view.findViewById(id);
        if (contentIcon == null) throw newMissing(view, id);

        id = IdRes.contentText;
        RobotoRegularTextView contentText = view.findViewById(id);
        if (contentText == null) throw newMissing(view, id);

        id = IdRes.secondaryRoot;
        RelativeLayout secondaryRoot = view.findViewById(id);
        if (secondaryRoot == null) throw newMissing(view, id);

        id = IdRes.secondaryTitle;
        RobotoMediumTextView secondaryTitle = view.findViewById(id);
        if (secondaryTitle == null) throw newMissing(view, id);

        // The cast requires the bound view itself to be a RelativeLayout; because it comes last, a
        // wrong root type shows up only after every child ID was found.
        return new DetailPanelBinding(
                (RelativeLayout) view, title, subtitle, animationView, description, container, icon,
                footerLayout, caption, divider, nameBold, label, value, separatorTop, separatorBottom,
                hint, buttonLayout, buttonIcon, buttonLabel, buttonTitle, actionText,
                headerBinding, scrollView, contentLayout, contentIcon, contentText, secondaryRoot, secondaryTitle);
    }

    /**
     * Builds the exception rather than throwing it, so each call site writes throw newMissing(...)
     * and the compiler sees that the branch ends there. getResourceName turns the int ID into its
     * full package:type/entry name for the message, and throws Resources.NotFoundException instead
     * if the view's resources do not know the ID.
     */
    @NonNull
    private static NullPointerException newMissing(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
