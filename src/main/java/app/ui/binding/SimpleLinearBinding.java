/*
 * Wraps a layout whose only referenced view is its root, a LinearLayout, after checking that the
 * root is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

// SimpleLinearBinding 是只有一个根视图的布局
public final class SimpleLinearBinding {
    private final LinearLayout rootView;

    private SimpleLinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleLinearBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other View type fails this cast with a ClassCastException.
        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
