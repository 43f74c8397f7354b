/*
 * Binds a small item layout holding a name text and an animation view under a RelativeLayout root.
 * inflate inflates LayoutIds.svgaItem without attaching, adds it to parent only on request, then
 * calls bind. bind fails with a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class SvgaItemBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RobotoRegularTextView nameText;
    /**
     * Filled from the view under IdRes.svgaView, not an ID named after the field.
     */
    @NonNull
    public final SVGAImageView animationView;

    private SvgaItemBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegularTextView nameText, @NonNull SVGAImageView animationView) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.animationView = animationView;
    }

    @NonNull
    public static SvgaItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        View view = inflater.inflate(LayoutIds.svgaItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SvgaItemBinding bind(@NonNull View view) {
        int id;
        id = IdRes.nameText;
        RobotoRegularTextView nameText = view.findViewById(id);
        if (nameText == null) {
            throw newMissing(view, id);
        }

        id = IdRes.svgaView;
        SVGAImageView animationView = view.findViewById(id);
        if (animationView == null) {
            throw newMissing(view, id);
        }

        // The root itself must be a RelativeLayout for this cast, checked only after both children
        // were found.
        return new SvgaItemBinding((RelativeLayout) view, nameText, animationView);
    }

    /**
     * Returned rather than thrown so the call site's throw ends the branch; the message carries
     * the full resource name of the ID.
     */
    @NonNull
    private static NullPointerException newMissing(@NonNull View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
