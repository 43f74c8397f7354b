/*
 * Binds an already inflated empty-state root by looking up its two text views; there is no inflate
 * here, so callers pass a view they obtained themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.prilelor.mamu.lite.R;

/** Binds an included empty-state layout: a LinearLayout with a text and a tip text. */
public final class AvatarBinding {
    private final LinearLayout rootView;

    public final TextView emptyText;

    public final TextView emptyTipsText;

    private AvatarBinding(LinearLayout rootView, TextView emptyText, TextView emptyTipsText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyTipsText = emptyTipsText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AvatarBinding bind(View rootView) {
        // The lookups are nested rather than labelled. id is updated before the second lookup, so
        // the throw below reports whichever view was found missing first.
        int id = R.id.empty_text;
        TextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
            id = R.id.empty_tips_text;
            TextView emptyTipsText = ViewBindings.findChildViewById(rootView, id);
            if (emptyTipsText != null) {
                return new AvatarBinding((LinearLayout) rootView, emptyText, emptyTipsText);
            }
        }
        // Reached if either lookup returns null; a root that is not a LinearLayout fails earlier,
        // at the cast, with ClassCastException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
