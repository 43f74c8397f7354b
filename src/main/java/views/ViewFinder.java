package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookups that the binding classes make while they bind a layout. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with this id below one of root's children, or null. */
    public static <T extends View> T findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The view with this id in root's tree, root included, or null. */
    public static <T extends View> T findView(View root, int id) {
        return root.findViewById(id);
    }
}
