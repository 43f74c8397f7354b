/*
 * Holds the animation view and text of one inflated bubble layout as final fields. Callers inflate
 * through either inflate method or bind an existing root, and bind confirms both children exist
 * before the private constructor stores them; the class has no ViewBinding interface, so getRoot
 * is a plain method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.prilelor.mamu.lite.R;

/** Binds a guide bubble with a pointing finger: the finger animation and the text. */
public final class IndicatorBottomViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * LottieAnimationView comes from the Lottie library; this binding only stores it and leaves
     * loading and playing the animation to callers.
     */
    @NonNull
    public final LottieAnimationView fingerAnimation;

    @NonNull
    public final TextView indicatorText;

    private IndicatorBottomViewBinding(LinearLayout rootView, LottieAnimationView fingerAnimation, TextView indicatorText) {
        this.rootView = rootView;
        this.fingerAnimation = fingerAnimation;
        this.indicatorText = indicatorText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBottomViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.indicator_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorBottomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // finger_animation is checked before indicator_text, so a layout lacking both reports
            // finger_animation.
            id = R.id.finger_animation;
            LottieAnimationView fingerAnimation = ViewBindings.findChildViewById(rootView, id);
            if (fingerAnimation == null) {
                break missingId;
            }
            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }
            return new IndicatorBottomViewBinding((LinearLayout) rootView, fingerAnimation, indicatorText);
        }
        // Only reached through a break; by then id holds the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
