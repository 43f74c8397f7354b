package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.ui.view.common.MentionEditText;

import app.res.IdRes;

/**
 * Holds the mention input row. Only bind is offered, so the caller inflates the root. Every field
 * is checked non-null before construction.
 */
public final class MentionInputBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MentionEditText inputView;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final RelativeLayout footerLayout;

    private MentionInputBinding(@NonNull RelativeLayout rootView,
            @NonNull MentionEditText inputView, @NonNull Button sendButton,
            @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.sendButton = sendButton;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MentionInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes.mentionInput;
            MentionEditText inputView = rootView.findViewById(id);
            if (inputView == null) {
                break missingId;
            }

            id = IdRes.sendButton;
            // The view with this ID must be a Button or a subclass, or the assignment throws
            // ClassCastException.
            Button sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            // The inputContainer ID fills the field named footerLayout.
            id = IdRes.inputContainer;
            RelativeLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws.
            return new MentionInputBinding((RelativeLayout) rootView, inputView, sendButton, footerLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
