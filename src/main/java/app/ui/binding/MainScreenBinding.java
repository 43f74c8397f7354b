/*
 * Binds the main screen layout, LayoutIds.layout_main_screen_2, and exposes seventeen required
 * child views, among them two pagers, a page indicator, a tab bar, several containers and a view
 * stub. inflate builds the hierarchy without letting the inflater attach it, adds it to a parent
 * if asked, then calls bind. bind looks up every view in declaration order and constructs the
 * holder only when all are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import app.res.LayoutIds;

import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.livevoice.ui.view.common.TouchSafeViewPager;
import com.prilelor.uikit.textview.RobotoMediumTextView;

public final class MainScreenBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final TouchSafeViewPager pager;
    @NonNull
    public final RobotoMediumTextView titleText;
    @NonNull
    public final RobotoMediumTextView subtitleText;
    @NonNull
    public final ViewStub stubView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView logoIcon;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RtlViewPager mainPager;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Private; bind is the only caller and passes every view only after its null check.
     */
    private MainScreenBinding(@NonNull RelativeLayout rootView,
                              @NonNull ViewPagerIndicator indicator,
                              @NonNull TouchSafeViewPager pager,
                              @NonNull RobotoMediumTextView titleText,
                              @NonNull RobotoMediumTextView subtitleText,
                              @NonNull ViewStub stubView,
                              @NonNull ImageView closeIcon,
                              @NonNull RelativeLayout headerLayout,
                              @NonNull ImageView logoIcon,
                              @NonNull RelativeLayout bannerLayout,
                              @NonNull ImageView avatarIcon,
                              @NonNull RelativeLayout footerLayout,
                              @NonNull RelativeLayout emptyLayout,
                              @NonNull FrameLayout containerFrame,
                              @NonNull RtlViewPager mainPager,
                              @NonNull ImageView menuIcon,
                              @NonNull LinearLayout bottomLayout,
                              @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.stubView = stubView;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.logoIcon = logoIcon;
        this.bannerLayout = bannerLayout;
        this.avatarIcon = avatarIcon;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.containerFrame = containerFrame;
        this.mainPager = mainPager;
        this.menuIcon = menuIcon;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
    }
    /**
     * Returns the root passed to bind, typed as RelativeLayout because bind has cast it.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build parent-specific layout
        // params; addView below attaches the root only when requested, which requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.layout_main_screen_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so after a break it holds the one that was not found.
        int id;
        // Seventeen lookups in a fixed order; the first null exits the block, and the lookups
        // after it are skipped.
        missingId: {
            id = IdRes.indicator;
            ViewPagerIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }
            id = IdRes.pager;
            TouchSafeViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            // Several fields use ids whose names differ from the field's: titleText uses
            // mainTitleText, footerLayout uses mainFooterLayout and menuIcon uses dividerView, and
            // the layout must define those ids.
            id = IdRes.mainTitleText;
            RobotoMediumTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.subtitleText;
            RobotoMediumTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdRes.stubView;
            ViewStub stubView = rootView.findViewById(id);
            if (stubView == null) {
                break missingId;
            }
            id = IdRes.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = IdRes.headerLayout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = IdRes.logoIcon;
            ImageView logoIcon = rootView.findViewById(id);
            if (logoIcon == null) {
                break missingId;
            }
            id = IdRes.bannerLayout;
            RelativeLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }
            id = IdRes.avatarIcon;
            ImageView avatarIcon = rootView.findViewById(id);
            if (avatarIcon == null) {
                break missingId;
            }
            id = IdRes.mainFooterLayout;
            RelativeLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = IdRes.emptyLayout;
            RelativeLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = IdRes.containerFrame;
            FrameLayout containerFrame = rootView.findViewById(id);
            if (containerFrame == null) {
                break missingId;
            }
            id = IdRes.mainPager;
            RtlViewPager mainPager = rootView.findViewById(id);
            if (mainPager == null) {
                break missingId;
            }
            id = IdRes.dividerView;
            ImageView menuIcon = rootView.findViewById(id);
            if (menuIcon == null) {
                break missingId;
            }
            id = IdRes.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = IdRes.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // Runs only when all seventeen views were found; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new MainScreenBinding((RelativeLayout) rootView, indicator, pager, titleText,
                    subtitleText, stubView, closeIcon, headerLayout, logoIcon, bannerLayout,
                    avatarIcon, footerLayout, emptyLayout, containerFrame, mainPager, menuIcon,
                    bottomLayout, tabLayout);
        }
        // Turns the id left by the break into its resource entry name, so the message identifies
        // the view; a layout lacking only the tab bar produces the name of IdRes.tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
