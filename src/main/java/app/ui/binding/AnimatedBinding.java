/*
 * Holds typed references to the separator and the Lottie animation view of an animated banner
 * whose root is a LinearLayout. inflate builds the tree from animated_banner and hands it to bind,
 * which resolves both children by id and throws if either is absent; callers then read the public
 * fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.main.R;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedBinding {

    private final LinearLayout root;
    public final View separator;
    public final LottieAnimationView animation;

    private AnimatedBinding(LinearLayout root, View separator,
            LottieAnimationView animation) {
        this.root = root;
        this.separator = separator;
        this.animation = animation;
    }

    @NonNull
    public static AnimatedBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null the code after the
        // nested ifs reports exactly that id; e.g. divider found but animation not gives a message
        // naming R.id.animation.
        int id;
        id = R.id.divider;
        View separator = view.findViewById(id);
        if (separator != null) {
            id = R.id.animation;
            LottieAnimationView animation = view.findViewById(id);
            if (animation != null) {
                return new AnimatedBinding((LinearLayout) view, separator,
                        animation);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AnimatedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.animated_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
