/*
 * Binds a search-bar layout with a RelativeLayout root to its image, text label, edit text and
 * inner LinearLayout container. bind resolves those four child views by ID in order and stops at
 * the first one missing, throwing with that ID's resource name. Otherwise it returns a binding in
 * which both the private root and contentLayout refer to the view passed in.
 */
package com.prilelor.mamu.lite.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class SearchInputBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RobotoRegularTextView textView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout container;
    /**
     * Not looked up by ID; bind assigns it the root view itself, so it and rootView are the same
     * object.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    private SearchInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                               @NonNull RobotoRegularTextView textView, @NonNull EditText editText,
                               @NonNull LinearLayout container, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.editText = editText;
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image and edit-text IDs are the same values InputBarBinding uses, so both
            // bindings resolve those two views from layouts that share the IDs.
            id = 2131296589;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131296633;
            RobotoRegularTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = 2131296944;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            id = 2131298251;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            return new SearchInputBinding((RelativeLayout) rootView, imageView, textView, editText,
                    container, contentLayout);
        }
        // Reached only through break, when id still names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
