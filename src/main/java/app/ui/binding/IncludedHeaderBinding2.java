package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binds an included layout whose only view that callers use is its root, a LinearLayout. */
public final class IncludedHeaderBinding2 {
    private final LinearLayout rootView;

    private IncludedHeaderBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedHeaderBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedHeaderBinding2((LinearLayout) rootView);
    }
}
