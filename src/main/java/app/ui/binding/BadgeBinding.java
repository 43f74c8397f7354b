/*
 * Binds a badge layout: a thumbnail image, a bold title text and an arrow image under a
 * LinearLayout root. Either inflate overload creates the tree from the badge layout and passes it
 * to bind, which looks the three children up in that order and throws on the first one it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.main.R;

import com.prilelor.uikit.textview.RobotoBoldTextView;

public final class BadgeBinding {

    private final LinearLayout root;
    public final ImageView thumb;
    public final RobotoBoldTextView titleText;
    public final ImageView arrow;

    private BadgeBinding(LinearLayout root, ImageView thumb,
            RobotoBoldTextView titleText, ImageView arrow) {
        this.root = root;
        this.thumb = thumb;
        this.titleText = titleText;
        this.arrow = arrow;
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View view) {
        int id;
        id = R.id.thumb;
        ImageView img = view.findViewById(id);
        if (img != null) {
            id = R.id.badgeTitle;
            RobotoBoldTextView title = view.findViewById(id);
            if (title != null) {
                id = R.id.arrow;
                ImageView arrow = view.findViewById(id);
                if (arrow != null) {

                    // The view passed to bind is itself the root and must be a LinearLayout,
                    // otherwise this cast throws ClassCastException.
                    return new BadgeBinding((LinearLayout) view, img, title, arrow);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are dropped until the caller adds it somewhere with params
        // of its own.
        View root = inflater.inflate(R.layout.badge, null, false);
        return bind(root);
    }

    @NonNull
    public static BadgeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
