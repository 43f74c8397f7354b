/*
 * Wraps an inflated common_process_view layout and exposes four of its descendants as non-null
 * fields: a loading ImageView, a RelativeLayout container, a SeekBar and a close ImageView.
 * inflate creates the layout and hands the view to bind. bind finds the four children in order and
 * either returns a binding or throws, naming the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** The upload progress overlay (CommonProcessView): a looping image, the progress bar with its label container, and the close button. */
public final class ProcessViewBinding {
    /**
     * The layout's top-level RelativeLayout. It is private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final RelativeLayout processContainer;

    /**
     * Only a reference is held here. This class sets no progress, maximum or listener on the
     * SeekBar.
     */
    @NonNull
    public final SeekBar processSeekBar;

    @NonNull
    public final ImageView closeButton;

    private ProcessViewBinding(RelativeLayout rootView, ImageView loadingImage, RelativeLayout processContainer, SeekBar processSeekBar, ImageView closeButton) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.processContainer = processContainer;
        this.processSeekBar = processSeekBar;
        this.closeButton = closeButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcessViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so root stays the inflated layout passed to bind. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.common_process_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProcessViewBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried. For example, if process_seek_bar is absent, the loading
        // image and container are found, id stays at R.id.process_seek_bar, and the exception
        // names it.
        missingId: {
            id = R.id.process_loading_image;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }
            id = R.id.process_container;
            RelativeLayout processContainer = ViewBindings.findChildViewById(rootView, id);
            if (processContainer == null) {
                break missingId;
            }
            id = R.id.process_seek_bar;
            SeekBar processSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (processSeekBar == null) {
                break missingId;
            }
            id = R.id.process_close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout, or ClassCastException is
            // thrown here.
            return new ProcessViewBinding((RelativeLayout) rootView, loadingImage, processContainer, processSeekBar, closeButton);
        }
        // getResourceName turns the failed numeric id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
