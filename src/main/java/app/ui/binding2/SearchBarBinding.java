/*
 * Holds the image and edit text of an included section whose root is a RelativeLayout. It has no
 * inflate, so other bindings call bind on the included view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilelor.mamu.lite.R;

import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding {
    private final RelativeLayout rootView;

    /**
     * container is the same object as the root, since bind passes the view for both. With rootView
     * private and no getRoot method, container is the only way to reach the root.
     */
    public final RelativeLayout container;

    public final ImageView icon;

    public final EditText input;

    private SearchBarBinding(RelativeLayout rootView, ImageView icon, EditText input,
                             RelativeLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.input = input;
        this.container = container;
    }

    /**
     * Looks up o0 then p2 and names the first missing one in the exception. A root that is not a
     * RelativeLayout fails the cast.
     */
    public static SearchBarBinding bind(View view) {
        int id;
        id = R.id.o0;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.p2;
            EditText input = ViewBindings.findChildViewById(view, id);
            if (input != null) {
                return new SearchBarBinding((RelativeLayout) view, icon,
                        input, (RelativeLayout) view);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

}
