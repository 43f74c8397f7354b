/*
 * Wraps an inflated fragment_html layout: inflate builds the views and passes the root to bind,
 * which finds the text view by its ID and holds it with the root. bind casts the root to
 * ScrollView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds the custom gift rules page (fragment_html): the HTML text that HtmlFragment renders. */
public final class FragmentHtmlBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView htmlText;

    private FragmentHtmlBinding(ScrollView rootView, TextView htmlText) {
        this.rootView = rootView;
        this.htmlText = htmlText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind gets the layout's own
        // root rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block, past the return, to the throw that names the
        // missing view's resource.
        missingId: {
            id = R.id.htmlText;
            TextView htmlText = ViewBindings.findChildViewById(rootView, id);
            if (htmlText == null) {
                break missingId;
            }
            return new FragmentHtmlBinding((ScrollView) rootView, htmlText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
