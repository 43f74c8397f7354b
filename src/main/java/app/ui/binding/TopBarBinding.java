package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binds an included layout whose only view that callers use is its root, a LinearLayout. */
public final class TopBarBinding {
    private final LinearLayout rootView;

    private TopBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TopBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TopBarBinding((LinearLayout) rootView);
    }
}
