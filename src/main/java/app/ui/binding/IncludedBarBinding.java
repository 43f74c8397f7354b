package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binds an included layout whose only view that callers use is its root, a LinearLayout. */
public final class IncludedBarBinding {
    private final LinearLayout rootView;

    private IncludedBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedBarBinding((LinearLayout) rootView);
    }
}
