/*
 * Gathers eight child views of one game page layout into final fields after one checked lookup
 * pass. Both inflate overloads route into bind, and bind also works on a root that was inflated
 * elsewhere. It searches for each ID in a fixed order and either returns a binding with every
 * field filled or throws, naming the first ID it could not find, so no field is null after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prilelor.mamu.lite.R;

/** Binds the Ludo page of the games tab (game_board) as GameBoardFragment2 reads it: loading header, the fee picker with its arrows, and the 1v1, multi-player and create-room buttons. */
public final class GameBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name this field is a ProgressBar, as bind looks it up.
     */
    @NonNull
    public final ProgressBar header;

    /**
     * Only View is known for children, so subclass-specific calls need a cast.
     */
    @NonNull
    public final View children;

    @NonNull
    public final ImageView arrow;

    /**
     * empty is an ImageView while empty2 is a TextView; they are separate IDs, not variants of one
     * view.
     */
    @NonNull
    public final ImageView empty;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView holder;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView empty2;

    private GameBoardBinding(LinearLayout rootView, ProgressBar header, View children, ImageView arrow, ImageView empty, TextView text, TextView holder, TextView title, TextView empty2) {
        this.rootView = rootView;
        this.header = header;
        this.children = children;
        this.arrow = arrow;
        this.empty = empty;
        this.text = text;
        this.holder = holder;
        this.title = title;
        this.empty2 = empty2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameBoardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root pick up layout params
        // from parent without being added; addView happens only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.game_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameBoardBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups, each a search below rootView; the first that returns null exits the block
        // with id still set to that view's ID.
        missingId: {
            id = R.id.header;
            ProgressBar header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.children;
            View children = ViewBindings.findChildViewById(rootView, id);
            if (children == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.empty;
            ImageView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.holder;
            TextView holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.empty2;
            TextView empty2 = ViewBindings.findChildViewById(rootView, id);
            if (empty2 == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException rather
            // than the missing-view message.
            return new GameBoardBinding((LinearLayout) rootView, header, children, arrow, empty, text, holder, title, empty2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
