package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;

/**
 * Holds fifteen views of the live panel layout. Only bind is offered, so callers pass a root that
 * is already inflated. bind checks every view before construction, so no field is null.
 */
public final class LivePanelBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout panelLayout;

    @NonNull
    public final RobotoRegularTextView titleText;

    @NonNull
    public final RobotoRegularTextView subtitleText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RobotoRegularTextView captionText;

    @NonNull
    public final ImageView closeIcon;

    /** The room header's gift and reward entries and its guide target, where the layout has them. */
    @Nullable
    public View giftEntry;

    @Nullable
    public View rewardEntry;

    @Nullable
    public View highlightView;

    private LivePanelBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
            @NonNull ImageView coverImage, @NonNull RelativeLayout panelLayout,
            @NonNull RobotoRegularTextView titleText, @NonNull RobotoRegularTextView subtitleText,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon, @NonNull RelativeLayout firstLayout,
            @NonNull RelativeLayout secondLayout, @NonNull SVGAImageView svgaView,
            @NonNull LottieAnimationView lottieView, @NonNull RobotoRegularTextView captionText,
            @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.coverImage = coverImage;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.svgaView = svgaView;
        this.lottieView = lottieView;
        this.captionText = captionText;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out so the exception reports that
        // ID. Views are checked in field order, so when several are missing, the earliest in this
        // list is named.
        missingId: {
            // findViewById searches rootView itself and its descendants, so an ID on the root also
            // matches.
            id = IdRes.dividerView;
            // dividerView is a plain View, so any view type with this ID passes. The rest must
            // match their declared types or the assignment throws ClassCastException.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = IdRes.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = IdRes.panelLayout;
            RelativeLayout panelLayout = rootView.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            id = IdRes.panelTitle;
            RobotoRegularTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.panelSubtitle;
            RobotoRegularTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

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

            id = IdRes.thirdIcon;
            ImageView thirdIcon = rootView.findViewById(id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = IdRes.firstLayout;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = IdRes.secondLayout;
            RelativeLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = IdRes.svgaView;
            SVGAImageView svgaView = rootView.findViewById(id);
            if (svgaView == null) {
                break missingId;
            }

            id = IdRes.lottieView;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = IdRes.captionText;
            RobotoRegularTextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = IdRes.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout or this cast throws. The lookups above
            // never check the root's type.
            LivePanelBinding binding = new LivePanelBinding((RelativeLayout) rootView, dividerView, coverImage, panelLayout, titleText, subtitleText, firstIcon, secondIcon, thirdIcon, firstLayout, secondLayout, svgaView, lottieView, captionText, closeIcon);
            binding.giftEntry = rootView.findViewById(IdRes.gift_entry);
            binding.rewardEntry = rootView.findViewById(IdRes.reward_entry);
            binding.highlightView = rootView.findViewById(IdRes.highlight_view);
            return binding;
        }
        // getResourceName needs the ID to have a resource name, and the message then reads
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
