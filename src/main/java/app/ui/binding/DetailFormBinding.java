/*
 * Wraps the detail_form layout in a holder with fifteen typed child references: text views of
 * three classes, images, and the option, content and footer containers. inflate creates the root
 * view and passes it to bind, which checks each child id in declaration order and stops at the
 * first one whose lookup is null. All fields are final and set once by the private constructor, so
 * the only way to get a holder is through inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.Layouts;
import app.res.ResourceIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class DetailFormBinding {
    private final RelativeLayout rootView;

    public final RobotoRegularTextView labelText;

    public final RobotoBoldTextView headingText;

    public final RobotoRegularTextView infoText;

    public final RobotoRegularTextView noteText;

    public final ImageView topImage;

    public final RobotoRegularTextView descriptionText;

    public final ImageView optionImage;

    public final LinearLayoutCompat optionLayout;

    public final ImageView extraImage;

    public final RobotoMediumTextView extraText;

    public final RobotoMediumTextView summaryText;

    public final LinearLayout contentLayout;

    public final ImageView footerImage;

    public final RelativeLayout footerLayout;

    public final RobotoBoldTextView footerTitle;

    /**
     * Takes the views in the same order bind looks them up and stores each unchanged; it does no
     * null checks itself and relies on bind having rejected nulls.
     */
    private DetailFormBinding(RelativeLayout rootView, RobotoRegularTextView labelText,
            RobotoBoldTextView headingText, RobotoRegularTextView infoText,
            RobotoRegularTextView noteText, ImageView topImage,
            RobotoRegularTextView descriptionText, ImageView optionImage,
            LinearLayoutCompat optionLayout, ImageView extraImage, RobotoMediumTextView extraText, RobotoMediumTextView summaryText, LinearLayout contentLayout, ImageView footerImage, RelativeLayout footerLayout, RobotoBoldTextView footerTitle) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.headingText = headingText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.topImage = topImage;
        this.descriptionText = descriptionText;
        this.optionImage = optionImage;
        this.optionLayout = optionLayout;
        this.extraImage = extraImage;
        this.extraText = extraText;
        this.summaryText = summaryText;
        this.contentLayout = contentLayout;
        this.footerImage = footerImage;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
    }

    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params to the inflater; when attachToParent is true the
        // root is added afterwards, so a null parent with true throws NullPointerException from
        // addView.
        View root = inflater.inflate(Layouts.detail_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    public static DetailFormBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Fifteen lookups run in field order; each sets id before the call so that a break leaves
        // id on the view that failed. For example, if label_text through option_layout are all
        // found and extra_image returns null, control jumps past the return with id equal to
        // ResourceIds.extra_image.
        missingId: {
            id = ResourceIds.label_text;
            RobotoRegularTextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {

                break missingId;
            }
            id = ResourceIds.heading_text;
            RobotoBoldTextView headingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {

                break missingId;
            }
            id = ResourceIds.info_text;
            RobotoRegularTextView infoText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {

                break missingId;
            }
            id = ResourceIds.note_text;
            RobotoRegularTextView noteText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {

                break missingId;
            }
            id = ResourceIds.top_image;
            ImageView topImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {

                break missingId;
            }
            id = ResourceIds.description_text;
            RobotoRegularTextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {

                break missingId;
            }
            id = ResourceIds.option_image;
            ImageView optionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionImage == null) {

                break missingId;
            }
            id = ResourceIds.option_layout;
            // Only null triggers the break; a view of another type at this id makes the cast throw
            // ClassCastException instead of taking the missing-id path.
            LinearLayoutCompat optionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {

                break missingId;
            }
            id = ResourceIds.extra_image;
            ImageView extraImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraImage == null) {

                break missingId;
            }
            id = ResourceIds.extra_text;
            RobotoMediumTextView extraText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {

                break missingId;
            }
            id = ResourceIds.summary_text;
            RobotoMediumTextView summaryText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {

                break missingId;
            }
            id = ResourceIds.content_layout;
            LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {

                break missingId;
            }
            id = ResourceIds.footer_image;
            ImageView footerImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {

                break missingId;
            }
            id = ResourceIds.footer_layout;
            RelativeLayout footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {

                break missingId;
            }
            id = ResourceIds.footer_title;
            RobotoBoldTextView footerTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {

                break missingId;
            }
            // Reached only when all fifteen results are non-null; the root must be a
            // RelativeLayout or the cast throws.
            return new DetailFormBinding((RelativeLayout) rootView, labelText, headingText,
                                    infoText, noteText, topImage, descriptionText,
                                    optionImage, optionLayout, extraImage, extraText,
                                    summaryText, contentLayout, footerImage,
                                    footerLayout, footerTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying that name, not as a null
        // return, so callers never receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
