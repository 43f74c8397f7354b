package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Holds the animation and message views of the overlay layout. bind checks both before
 * construction, so neither is null.
 */
public final class LottieOverlayBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageView;

    private LottieOverlayBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull TextView messageView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.messageView = messageView;
    }

    @NonNull
    public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(LayoutIds.lottieOverlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieOverlayBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the exception names the missing one.
        missingId: {
            id = IdRes.loadingAnimation;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = IdRes.messageText;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws.
            return new LottieOverlayBinding((RelativeLayout) rootView, animationView, messageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
