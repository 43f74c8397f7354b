/*
 * Holds typed references into a form whose root is a LinearLayout. It contains two inputs of one
 * custom edit text type, a medium text view, two regular text views, a plain text view, an image
 * and a RelativeLayout. inflate loads the layout and passes its root to bind, which looks up the
 * eight children in turn and throws a NullPointerException naming the first one missing. The
 * object keeps no other state, so every field stays valid for as long as the inflated view tree is
 * kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.view.CustomizePasEditText;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class PasswordFormBinding {
    private final LinearLayout rootView;

    public final CustomizePasEditText confirmInput;

    public final RelativeLayout container;

    public final ImageView icon;

    public final RobotoRegularTextView hintText;

    public final TextView actionText;

    public final CustomizePasEditText passwordInput;

    public final RobotoRegularTextView subtitleText;

    public final RobotoMediumTextView titleText;

    /**
     * Arguments come in lookup order, which differs from the field order. The first edit text
     * found is stored as passwordInput and the second as confirmInput.
     */
    private PasswordFormBinding(LinearLayout rootView, ImageView icon,
                                CustomizePasEditText passwordInput, CustomizePasEditText confirmInput,
                                RobotoMediumTextView titleText, RobotoRegularTextView subtitleText,
                                RobotoRegularTextView hintText, TextView actionText, RelativeLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.container = container;
    }

    /**
     * id is set before each search and the searches are nested, so the value left in id on failure
     * is the first ID that returned null. For example, with G, k2 and l2 present but x6 absent,
     * the exception carries the prefix followed by x6's resource name.
     */
    public static PasswordFormBinding bind(View view) {
        int id;
        id = R.id.G;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.k2;
            // k2 and l2 are both fetched as CustomizePasEditText, so swapping their IDs would swap
            // passwordInput and confirmInput without any error.
            CustomizePasEditText passwordInput = ViewBindings.findChildViewById(view, id);
            if (passwordInput != null) {
                id = R.id.l2;
                CustomizePasEditText confirmInput = ViewBindings.findChildViewById(view, id);
                if (confirmInput != null) {
                    id = R.id.x6;
                    RobotoMediumTextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.ea;
                        RobotoRegularTextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = R.id.Ua;
                            RobotoRegularTextView hintText = ViewBindings.findChildViewById(view, id);
                            if (hintText != null) {
                                id = R.id.Wa;
                                TextView actionText = ViewBindings.findChildViewById(view, id);
                                if (actionText != null) {
                                    id = R.id.ab;
                                    RelativeLayout container = ViewBindings.findChildViewById(view, id);
                                    if (container != null) {
                                        // The root must itself be a LinearLayout; any other type
                                        // fails this cast after all eight children were found.
                                        return new PasswordFormBinding((LinearLayout) view,
                                                icon, passwordInput, confirmInput, titleText, subtitleText,
                                                hintText, actionText, container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container and is
     * never attached.
     */
    public static PasswordFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasswordFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here and adding to the parent is done by hand below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.K, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
