package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binds an included layout whose only view that callers use is its root, a LinearLayout. */
public final class IncludedPanelBinding {
    private final LinearLayout rootView;

    private IncludedPanelBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedPanelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedPanelBinding((LinearLayout) rootView);
    }
}
