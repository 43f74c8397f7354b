/*
 * Binds an already inflated bottom-bar root. bind looks up five required views in order and wraps
 * them with the LinearLayout root, or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prilelor.mamu.lite.R;

/** Binds an included bottom bar: the views that the room and theme-preview screens use. */
public final class BottomBarBinding {
    private final LinearLayout rootView;

    public final FrameLayout firstRechargeLayout;

    public final RecyclerView micRecyclerView;

    public final TextView groupNameText;

    public final View hiddenView;

    public final RecyclerView progressBar;

    private BottomBarBinding(LinearLayout rootView, FrameLayout firstRechargeLayout,
            RecyclerView micRecyclerView, TextView groupNameText, View hiddenView,
            RecyclerView progressBar) {
        this.rootView = rootView;
        this.firstRechargeLayout = firstRechargeLayout;
        this.micRecyclerView = micRecyclerView;
        this.groupNameText = groupNameText;
        this.hiddenView = hiddenView;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated or attached here; the caller supplies the root.
     */
    public static BottomBarBinding bind(View rootView) {
        // id tracks the lookup in progress so the throw can name the view that failed.
        int id;
        // Each null lookup breaks out of the labelled block and skips the return. If
        // mic_recycler_view and hidden_view are both absent, only mic_recycler_view is reported,
        // because the search stops there.
        missingId: {
            id = R.id.first_recharge_layout;
            FrameLayout firstRechargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstRechargeLayout == null) {
                break missingId;
            }
            id = R.id.mic_recycler_view;
            RecyclerView micRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (micRecyclerView == null) {
                break missingId;
            }
            id = R.id.group_name_text;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }
            id = R.id.hidden_view;
            View hiddenView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            RecyclerView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast fails with ClassCastException even
            // after every lookup has succeeded.
            return new BottomBarBinding((LinearLayout) rootView, firstRechargeLayout, micRecyclerView,
                    groupNameText, hiddenView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
