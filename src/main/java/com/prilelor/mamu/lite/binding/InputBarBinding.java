/*
 * Binds an already inflated input-bar layout, whose root must be a RelativeLayout, to typed view
 * fields. bind looks up the image view and then the edit text by resource ID, and either returns a
 * binding holding them and the root or throws, naming the first ID it could not find.
 */
package com.prilelor.mamu.lite.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class InputBarBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout containerLayout;

    private InputBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
                            @NonNull EditText editText, @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.editText = editText;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that failed; reaching the return skips that path entirely.
        missingId: {
            id = 2131296589;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = 2131296944;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            // The root itself serves as the container, so no lookup is needed; a root that is not
            // a RelativeLayout fails here with ClassCastException.
            RelativeLayout containerLayout = (RelativeLayout) rootView;
            return new InputBarBinding((RelativeLayout) rootView, imageView, editText, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
