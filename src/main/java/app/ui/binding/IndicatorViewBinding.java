/*
 * Wraps one inflated bubble layout and its single text view; inflation goes through bind, which
 * fails fast if the text view is absent, so the stored field is never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds a guide bubble: its text. */
public final class IndicatorViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indicatorText;

    private IndicatorViewBinding(LinearLayout rootView, TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorText = indicatorText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given; the root is added by hand
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.indicator_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search runs over the descendants of rootView, so a root whose own ID were
            // indicator_text would not count as a match.
            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new IndicatorViewBinding((LinearLayout) rootView, indicatorText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
