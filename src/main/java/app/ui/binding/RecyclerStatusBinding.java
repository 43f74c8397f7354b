/*
 * Gives typed, non-null access to the views of one layout rooted at a RelativeLayout, among them a
 * close area, a RecyclerView with its container, a ProgressBar and several TextViews. inflate
 * builds the tree from LayoutIds.recyclerStatus and hands it to bind. bind checks nine ids in a
 * fixed order and throws naming the first missing one; otherwise it fills the private constructor,
 * and getRoot returns the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.IdRes;
import app.res.LayoutIds;

public final class RecyclerStatusBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final RecyclerView frameList;

    @NonNull
    public final RelativeLayout frames;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView messageText;

    /**
     * Despite its name this is looked up and stored as a RelativeLayout, so the layout must
     * declare a RelativeLayout at that id or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout myframelistNoDataTv;

    @NonNull
    public final TextView myframelistTv;

    private RecyclerStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
            @NonNull LinearLayout closeLayout, @NonNull RecyclerView frameList,
            @NonNull RelativeLayout frames, @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText, @NonNull TextView messageText,
            @NonNull RelativeLayout myframelistNoDataTv, @NonNull TextView myframelistTv) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.closeLayout = closeLayout;
        this.frameList = frameList;
        this.frames = frames;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.messageText = messageText;
        this.myframelistNoDataTv = myframelistNoDataTv;
        this.myframelistTv = myframelistTv;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no parent layout params.
     */
    @NonNull
    public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; the parent only supplies layout params, and the addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.recyclerStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the failing id;
        // reaching the return means all nine views were found.
        missingId: {
            id = IdRes.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = IdRes.closeLayout;
            LinearLayout closeLayout = rootView.findViewById(id);
            if (closeLayout == null) {
                break missingId;
            }

            id = IdRes.frameList;
            RecyclerView frameList = rootView.findViewById(id);
            if (frameList == null) {
                break missingId;
            }

            id = IdRes.frames;
            RelativeLayout frames = rootView.findViewById(id);
            if (frames == null) {
                break missingId;
            }

            id = IdRes.loadingProgress;
            ProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = IdRes.loadingText;
            TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            // Uses the same IdRes.messageText constant as LoadMoreBinding's nobodyText;
            // findViewById searches only the subtree of the view it is called on, so the shared id
            // is resolved separately in each layout.
            id = IdRes.messageText;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = IdRes.myframelistNoDataTv;
            RelativeLayout myframelistNoDataTv = rootView.findViewById(id);
            if (myframelistNoDataTv == null) {
                break missingId;
            }

            id = IdRes.myframelistTv;
            TextView myframelistTv = rootView.findViewById(id);
            if (myframelistTv == null) {
                break missingId;
            }

            // Casting the root means bind also requires the layout's root element to be a
            // RelativeLayout; that check runs last, after all nine lookups.
            return new RecyclerStatusBinding((RelativeLayout) rootView, closeIcon, closeLayout,
                    frameList, frames, loadingProgress, loadingText, messageText, myframelistNoDataTv,
                    myframelistTv);
        }
        // For example, if only myframelistTv is absent, id still equals IdRes.myframelistTv, and
        // its package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
