/*
 * Wraps the search_screen layout: a RelativeLayout root whose eleven required children include an
 * EditText for input, a RecyclerView for results, and several text and image views. inflate
 * creates the root under an optional parent and delegates to bind, which looks the children up one
 * at a time and throws at the first absent id. Otherwise bind returns a holder whose public final
 * fields are set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.res.ResourceIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public final class SearchScreenBinding {
    private final RelativeLayout rootView;

    public final RobotoRegularTextView labelText;

    public final RobotoBoldTextView headingText;

    public final RobotoRegularTextView hintText;

    public final RobotoRegularTextView statusText;

    public final ImageView topImage;

    public final EditText searchInput;

    public final ImageView actionImage;

    public final RelativeLayout searchLayout;

    public final LinearLayout contentLayout;

    public final RecyclerView resultList;

    public final RobotoBoldTextView titleText;

    /**
     * Stores each view as passed; nulls are kept out by bind, not by the constructor.
     */
    private SearchScreenBinding(RelativeLayout rootView, RobotoRegularTextView labelText,
            RobotoBoldTextView headingText, RobotoRegularTextView hintText,
            RobotoRegularTextView statusText, ImageView topImage, EditText searchInput,
            ImageView actionImage, RelativeLayout searchLayout, LinearLayout contentLayout,
            RecyclerView resultList, RobotoBoldTextView titleText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.headingText = headingText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.topImage = topImage;
        this.searchInput = searchInput;
        this.actionImage = actionImage;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
        this.titleText = titleText;
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, which may be null when attachToParent is false, only shapes the root's
        // layout params here.
        View root = inflater.inflate(Layouts.search_screen, parent, false);
        if (attachToParent) {
            // Added by hand after inflation; a null parent with attachToParent true throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchScreenBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Order matters only for the error, because the first null in this sequence decides which
        // id is reported. For instance, if label_text, heading_text and hint_text are found but
        // status_text returns null, the throw names status_text and top_image onward are never
        // looked up.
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
            id = ResourceIds.hint_text;
            RobotoRegularTextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {

                break missingId;
            }
            id = ResourceIds.status_text;
            RobotoRegularTextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {

                break missingId;
            }
            id = ResourceIds.top_image;
            ImageView topImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {

                break missingId;
            }
            id = ResourceIds.search_input;
            // The lookup result is cast before the null check; null passes the cast, but a view at
            // this id that is not an EditText throws ClassCastException.
            EditText searchInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {

                break missingId;
            }
            id = ResourceIds.action_image;
            ImageView actionImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {

                break missingId;
            }
            id = ResourceIds.search_layout;
            RelativeLayout searchLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {

                break missingId;
            }
            id = ResourceIds.content_layout;
            LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {

                break missingId;
            }
            id = ResourceIds.result_list;
            // resultList is stored as found; binding sets no adapter or layout manager on it.
            RecyclerView resultList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {

                break missingId;
            }
            id = ResourceIds.title_text;
            RobotoBoldTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {

                break missingId;
            }
            // Reached only after all eleven checks pass; the cast of the root to RelativeLayout
            // throws if the layout's root is another type.
            return new SearchScreenBinding((RelativeLayout) rootView, labelText, headingText,
                                    hintText, statusText, topImage, searchInput,
                                    actionImage, searchLayout, contentLayout, resultList,
                                    titleText);
        }
        // id holds the last constant assigned before the break, so its resource name identifies
        // the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
