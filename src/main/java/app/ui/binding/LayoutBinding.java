/*
 * Holds typed references to the seventeen child views of one layout whose root is a
 * RelativeLayout, so callers can reach them without repeated lookups. Instances come only from the
 * static bind method, which looks up each child under the given root by its IdRes constant. It
 * then either passes them all to the private constructor or stops at the first absent one and
 * throws, naming that id. Every field is final and set once, so a binding stays tied to the view
 * tree it was made from, and a re-inflated tree needs a new call to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.res.IdRes;
import com.prilelor.livevoice.ui.base.view.RoundRectImageView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

/**
 * Adding a view to the layout means adding a field, a constructor parameter, a lookup in bind and
 * an argument in the constructor call, each kept in matching order.
 */
public final class LayoutBinding {
    /**
     * The root passed to bind, already cast to RelativeLayout there; unlike the children it is
     * private.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RobotoRegularTextView countText;

    @NonNull
    public final RobotoMediumTextView nameText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final RoundRectImageView avatarImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RobotoRegularTextView subtitleText;

    @NonNull
    public final SVGAImageView svgaBottom;

    @NonNull
    public final SVGAImageView svgaTop;

    @NonNull
    public final RobotoRegularTextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Private, so every argument has already passed the null checks in bind. The parameter order
     * follows the lookup order in bind, not the field order, so swapping two arguments of the same
     * type, such as imageLeft and imageRight, still compiles.
     */
    private LayoutBinding(@NonNull RelativeLayout rootView,
                          @NonNull SVGAImageView svgaTop, @NonNull RobotoRegularTextView titleText,
                          @NonNull LinearLayout topLayout, @NonNull ImageView iconView,
                          @NonNull SVGAImageView svgaBottom, @NonNull RobotoRegularTextView subtitleText,
                          @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
                          @NonNull LinearLayout bottomLayout, @NonNull LinearLayout centerLayout,
                          @NonNull RobotoRegularTextView countText, @NonNull LinearLayout footerLayout,
                          @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout overlayLayout,
                          @NonNull RoundRectImageView avatarImage, @NonNull RobotoMediumTextView nameText,
                          @NonNull ImageView badgeImage) {
        // Plain field copies with no checks, because bind has already rejected nulls.
        this.rootView = rootView;
        this.svgaTop = svgaTop;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.iconView = iconView;
        this.svgaBottom = svgaBottom;
        this.subtitleText = subtitleText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
    }

    /**
     * Returns a complete binding or throws NullPointerException at the first child that
     * findViewById cannot find under rootView, so a partial binding is never returned.
     */
    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Any failed lookup breaks out of this block, which skips the return and falls through to
        // the error path below.
        missingId: {
            id = IdRes.svgaTop;
            SVGAImageView svgaTop = rootView.findViewById(id);
            // Each step repeats this order: record the id, look up the view, then break on null so
            // that this id reaches the message.
            if (svgaTop == null) {
                break missingId;
            }

            id = IdRes.titleText;
            RobotoRegularTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.topLayout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = IdRes.iconView;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = IdRes.svgaBottom;
            SVGAImageView svgaBottom = rootView.findViewById(id);
            if (svgaBottom == null) {
                break missingId;
            }

            id = IdRes.subtitleText;
            RobotoRegularTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.imageLeft;
            ImageView imageLeft = rootView.findViewById(id);
            if (imageLeft == null) {
                break missingId;
            }

            id = IdRes.imageRight;
            ImageView imageRight = rootView.findViewById(id);
            if (imageRight == null) {
                break missingId;
            }

            id = IdRes.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = IdRes.centerLayout;
            LinearLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }

            id = IdRes.countText;
            RobotoRegularTextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = IdRes.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = IdRes.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = IdRes.overlayLayout;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = IdRes.avatarImage;
            RoundRectImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = IdRes.nameText;
            RobotoMediumTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = IdRes.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all seventeen children were found.
            return new LayoutBinding((RelativeLayout) rootView, svgaTop, titleText, topLayout,
                    iconView, svgaBottom, subtitleText, imageLeft, imageRight, bottomLayout,
                    centerLayout, countText, footerLayout, contentLayout, overlayLayout, avatarImage,
                    nameText, badgeImage);
        }
        // Reached only through a break; turns the numeric id into its full resource name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
