/*
 * Holds typed references into an item layout whose root is a LinearLayout. It contains a nested
 * LinearLayout, a round image, four text views and two plain views. inflate loads the layout and
 * passes the root to bind, which looks up the children one by one and throws a
 * NullPointerException naming the first ID that is absent. There is no parent-less inflate
 * overload, so callers always pass a parent argument, which may be null when attachToParent is
 * false.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.view.RoundImageView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding {
    private final LinearLayout rootView;

    public final RobotoRegularTextView subtitleText;

    public final LinearLayout container;

    public final RoundImageView avatar;

    /**
     * divider and separator are fetched as plain View, so bind only checks that some view with
     * that ID exists, whatever its type.
     */
    public final View divider;

    public final View separator;

    public final RobotoMediumTextView titleText;

    public final RobotoRegularTextView detailText;

    public final RobotoRegularTextView nameText;

    /**
     * The two plain views are told apart only by position: the first View argument becomes divider
     * (f2) and the second becomes separator (R6).
     */
    private ProfileItemBinding(LinearLayout rootView, LinearLayout container, View divider,
                               RobotoRegularTextView nameText, RoundImageView avatar,
                               RobotoRegularTextView subtitleText, RobotoRegularTextView detailText,
                               View separator, RobotoMediumTextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.nameText = nameText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.separator = separator;
        this.titleText = titleText;
    }

    /**
     * On failure id still holds the last ID tried, because each assignment comes right before its
     * lookup and later lookups are skipped. For example, if h1 through O4 are found but O6 is
     * missing, the exception names O6 and neither R6 nor Wa is searched.
     */
    public static ProfileItemBinding bind(View view) {
        int id;
        id = R.id.h1;
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.f2;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.j3;
                RobotoRegularTextView nameText = ViewBindings.findChildViewById(view, id);
                if (nameText != null) {
                    id = R.id.H4;
                    RoundImageView avatar = ViewBindings.findChildViewById(view, id);
                    if (avatar != null) {
                        id = R.id.O4;
                        RobotoRegularTextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = R.id.O6;
                            RobotoRegularTextView detailText = ViewBindings.findChildViewById(view, id);
                            if (detailText != null) {
                                id = R.id.R6;
                                View separator = ViewBindings.findChildViewById(view, id);
                                if (separator != null) {
                                    id = R.id.Wa;
                                    RobotoMediumTextView titleText =
                                            ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        // The root is cast after all eight lookups pass, so a root
                                        // that is not a LinearLayout throws a ClassCastException
                                        // here.
                                        return new ProfileItemBinding((LinearLayout) view,
                                                container, divider, nameText, avatar,
                                                subtitleText, detailText, separator, titleText);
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

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is fixed at false, so the parent only shapes layout parameters. Attaching
        // is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.d0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
