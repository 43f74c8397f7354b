/*
 * Wraps one inflated loading layout, a RelativeLayout root holding one image view; both inflate
 * paths end in bind, which demands the image be present before the constructor stores it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** A list's loading spinner (common.CommonLoadingView): the looping loading image. */
public final class LoadingViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the ID loading_view_image, not a name matching this field, so renaming the ID in
     * the layout means changing bind as well.
     */
    @NonNull
    public final ImageView loadingImage;

    private LoadingViewBinding(RelativeLayout rootView, ImageView loadingImage) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent, which gives the root no layout params
        // from a container; passing a parent here supplies them without attaching.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading_view_image;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }
            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new LoadingViewBinding((RelativeLayout) rootView, loadingImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
