package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the cover, frame, icon, seek bar and time text of the player layout. bind checks every
 * view before construction, so no field is null.
 */
public final class SeekBarPlayerBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final RobotoRegularTextView timeText;

    private SeekBarPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
            @NonNull FrameLayout frameContainer, @NonNull ImageView iconView,
            @NonNull AppCompatSeekBar seekBar, @NonNull RobotoRegularTextView timeText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.seekBar = seekBar;
        this.timeText = timeText;
    }

    @NonNull
    public static SeekBarPlayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The root is added afterwards only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.seekBarPlayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekBarPlayerBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the current lookup so the exception names the first missing view.
        missingId: {
            id = IdRes.playerCover;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = IdRes.frameContainer;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = IdRes.playerIcon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // The view with this ID must be an AppCompatSeekBar or a subclass, or the assignment
            // throws ClassCastException.
            id = IdRes.seekBar;
            AppCompatSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = IdRes.timeText;
            RobotoRegularTextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws.
            return new SeekBarPlayerBinding((RelativeLayout) rootView, coverImage, frameContainer, iconView, seekBar, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
