package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks views up by id for the view bindings.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The view with that id at or under root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The view with that id under root's children (root itself excluded), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
