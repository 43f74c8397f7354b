/*
 * Wraps one inflated dialog layout so its tab bar, pager, a plain view and progress bar are
 * reached through final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate methods, both of which end in bind, or hand an existing root straight
 * to bind. Bind finds each required child, and the private constructor only stores what bind
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.prilelor.mamu.lite.R;

/** Binds the custom gift dialog (brila_tia_dialog) as GiftCustomInfoDialog reads it: the rules and upload tabs, their pager and the loading bar. */
public final class BrilaTiaDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout brilaTiaTab;

    @NonNull
    public final ViewPager pager;

    /**
     * Typed as plain View, so callers must cast before using any subclass method; the field name
     * matches the layout ID it is looked up under.
     */
    @NonNull
    public final View findViewById;

    @NonNull
    public final ProgressBar progress;

    private BrilaTiaDialogBinding(LinearLayout rootView, TabLayout brilaTiaTab, ViewPager pager, View findViewById, ProgressBar progress) {
        this.rootView = rootView;
        this.brilaTiaTab = brilaTiaTab;
        this.pager = pager;
        this.findViewById = findViewById;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrilaTiaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so the
        // root's own layout size attributes are not turned into LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrilaTiaDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterward, so the binding
        // wraps the inflated root rather than the parent; when attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.brila_tia_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrilaTiaDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so breaking out of this block leaves
        // id naming the first missing view in this order: tab, pager, findViewById, progress.
        missingId: {
            id = R.id.brilaTiaTab;
            TabLayout brilaTiaTab = ViewBindings.findChildViewById(rootView, id);
            if (brilaTiaTab == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.findViewById;
            View findViewById = ViewBindings.findChildViewById(rootView, id);
            if (findViewById == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new BrilaTiaDialogBinding((LinearLayout) rootView, brilaTiaTab, pager, findViewById, progress);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
