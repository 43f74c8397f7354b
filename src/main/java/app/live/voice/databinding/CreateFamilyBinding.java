/*
 * Holds typed references to the views of the create_family layout, so screen code can reach the
 * cover, the three inputs with their counters, the tips text and the back and done buttons without
 * looking them up itself. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated root to bind. Both routes end in bind, which looks up each required
 * view once and fails if any is absent. The fields are final, so a binding keeps the views that
 * were present at bind time.
 */
package app.live.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import app.live.voice.R;

/** The create/modify family screen: cover, name, tag and announcement with their counters, tips and the done button. */
public final class CreateFamilyBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView coverHint;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvNameCount;

    @NonNull
    public final EditText etTag;

    @NonNull
    public final TextView tvTagCount;

    @NonNull
    public final EditText etAnnouncement;

    @NonNull
    public final TextView tvAnnouncementCount;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvDone;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null here.
     */
    private CreateFamilyBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, ImageView ivCover, TextView coverHint, EditText etName, TextView tvNameCount, EditText etTag, TextView tvTagCount, EditText etAnnouncement, TextView tvAnnouncementCount, TextView tvTips, TextView tvDone) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
        this.coverHint = coverHint;
        this.etName = etName;
        this.tvNameCount = tvNameCount;
        this.etTag = etTag;
        this.tvTagCount = tvTagCount;
        this.etAnnouncement = etAnnouncement;
        this.tvAnnouncementCount = tvAnnouncementCount;
        this.tvTips = tvTips;
        this.tvDone = tvDone;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, because addView is then called on
     * it.
     */
    @NonNull
    public static CreateFamilyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can get layout params that fit that parent;
        // attaching is left to the addView below, so the view is added only once.
        View root = inflater.inflate(R.layout.create_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere; the root must be a LinearLayout, or the cast before
     * construction fails with ClassCastException.
     */
    @NonNull
    public static CreateFamilyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it still names the view
        // that was missing.
        int id;
        // A break out of this labelled block skips the return and reaches the throw. Lookups run
        // in field order and stop at the first miss, so if the tag input and the tips text are
        // both absent, only et_tag is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.cover_hint;
            TextView coverHint = ViewBindings.findChildViewById(rootView, id);
            if (coverHint == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.tv_name_count;
            TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCount == null) {
                break missingId;
            }
            id = R.id.et_tag;
            EditText etTag = ViewBindings.findChildViewById(rootView, id);
            if (etTag == null) {
                break missingId;
            }
            id = R.id.tv_tag_count;
            TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCount == null) {
                break missingId;
            }
            id = R.id.et_announcement;
            EditText etAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (etAnnouncement == null) {
                break missingId;
            }
            id = R.id.tv_announcement_count;
            TextView tvAnnouncementCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementCount == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }
            return new CreateFamilyBinding((LinearLayout) rootView, ivBack, tvTitle, ivCover, coverHint, etName, tvNameCount, etTag, tvTagCount, etAnnouncement, tvAnnouncementCount, tvTips, tvDone);
        }
        // Reached only through a break; getResourceName turns the stored id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
