/*
 * Wraps the filter_panel layout and holds its six required children: an image, a Switch, a header
 * layout with its title, and an option title with a RecyclerView. inflate produces the root, and
 * bind validates each child in field order, returning the holder or throwing with the name of the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.res.ResourceIds;

import com.prilelor.uikit.textview.RobotoBoldTextView;

public final class FilterPanelBinding {
    private final RelativeLayout rootView;

    public final ImageView filterImage;

    public final Switch filterSwitch;

    public final RobotoBoldTextView optionTitle;

    public final RecyclerView optionList;

    public final RobotoBoldTextView headerTitle;

    public final RelativeLayout headerLayout;

    /**
     * Parameters follow bind's lookup order; no checks are made here.
     */
    private FilterPanelBinding(RelativeLayout rootView, ImageView filterImage, Switch filterSwitch,
            RobotoBoldTextView optionTitle, RecyclerView optionList,
            RobotoBoldTextView headerTitle, RelativeLayout headerLayout) {
        this.rootView = rootView;
        this.filterImage = filterImage;
        this.filterSwitch = filterSwitch;
        this.optionTitle = optionTitle;
        this.optionList = optionList;
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
    }

    public static FilterPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent and false gives the root layout params from parent without adding
        // it; addView below does the adding when asked.
        View root = inflater.inflate(Layouts.filter_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterPanelBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Six lookups run in sequence; if filter_image is present but filter_switch returns null,
        // id equals ResourceIds.filter_switch when control leaves the block, and no later id is
        // queried.
        missingId: {
            id = ResourceIds.filter_image;
            ImageView filterImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {

                break missingId;
            }
            id = ResourceIds.filter_switch;
            Switch filterSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (filterSwitch == null) {

                break missingId;
            }
            id = ResourceIds.option_title;
            RobotoBoldTextView optionTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {

                break missingId;
            }
            id = ResourceIds.option_list;
            // A RecyclerView is required here; the holder sets no adapter, so that is left to
            // callers.
            RecyclerView optionList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionList == null) {

                break missingId;
            }
            id = ResourceIds.header_title;
            RobotoBoldTextView headerTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {

                break missingId;
            }
            id = ResourceIds.header_layout;
            RelativeLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {

                break missingId;
            }
            // Every field is non-null at this point, and the root must be a RelativeLayout or the
            // cast throws.
            return new FilterPanelBinding((RelativeLayout) rootView, filterImage, filterSwitch,
                                    optionTitle, optionList, headerTitle, headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled as NullPointerException with the resource name appended, so callers
        // cannot receive a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
