/*
 * Holds typed references to the four children of the web_loading_view layout under its
 * LinearLayout root. inflate creates the layout and hands the root to bind. bind looks up the
 * close icon, progress bar, percentage text and icon in that order, and if any is missing it
 * throws, naming the first absent id. getRoot is offered without implementing ViewBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** The web page loading cover (LoadingView): the project's icon, the progress bar and its percentage, and the close icon that shows after the timeout. */
public final class WebLoadingBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Declared as AppCompatSeekBar, so a plain framework SeekBar under this id would throw
     * ClassCastException at the assignment in bind instead of binding.
     */
    @NonNull
    public final AppCompatSeekBar loadingExp;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ImageView icon;

    private WebLoadingBinding(LinearLayout rootView, ImageView closeIcon, AppCompatSeekBar loadingExp, TextView loadingText, ImageView icon) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.loadingExp = loadingExp;
        this.loadingText = loadingText;
        this.icon = icon;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root manually. attachToParent true with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.web_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLoadingBinding bind(@NonNull View rootView) {
        // Stays in scope after the labeled block so the throw can report the id of the failed
        // lookup.
        int id;
        missingId: {
            id = R.id.web_loading_close_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.web_loading_progress;
            AppCompatSeekBar loadingExp = ViewBindings.findChildViewById(rootView, id);
            if (loadingExp == null) {
                break missingId;
            }
            id = R.id.web_loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.web_loading_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // Runs only when all four lookups succeed; the root cast to LinearLayout happens here,
            // after the children are checked.
            return new WebLoadingBinding((LinearLayout) rootView, closeIcon, loadingExp, loadingText, icon);
        }
        // Example: with web_loading_progress absent, the close icon is found, id still holds
        // web_loading_progress after the break and the message names it. The text and icon ids are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
