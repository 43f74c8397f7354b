/*
 * Holds typed references into a screen whose root is a LinearLayout. It combines plain views with
 * three included sections wrapped in TitleRowBinding, SearchBarBinding and
 * SearchBarExtendedBinding. inflate loads the layout and passes its root to bind, which checks
 * twelve children in a fixed order and builds the nested bindings as it reaches them. A missing
 * child, in this layout or inside an included section, ends in a NullPointerException naming the
 * ID not found. Once built, the object only hands out final references into the one view tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.ui.base.view.rtlviewpager.RtlViewPager;
import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.textview.RobotoMediumTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding {
    private final LinearLayout rootView;

    public final LinearLayout body;

    public final SearchBarExtendedBinding filterBar;

    public final RelativeLayout header;

    public final ImageView icon;

    public final PagerSlidingTabStrip tabStrip;

    public final LinearLayout footer;

    public final RobotoRegularTextView emptyText;

    public final RecyclerView list;

    public final RtlViewPager pager;

    public final SearchBarBinding searchBar;

    public final TitleRowBinding titleRow;

    public final RobotoMediumTextView titleText;

    /**
     * Thirteen views arrive in lookup order while the fields are declared in another order, so
     * match them by parameter position, not by the field list.
     */
    private TabbedPagerBinding(LinearLayout linearLayout, ImageView imageView,
                               RelativeLayout relativeLayout, LinearLayout linearLayout1, TitleRowBinding titleRowBinding,
                               SearchBarBinding searchBarBinding, SearchBarExtendedBinding searchBarExtendedBinding,
                               RecyclerView recyclerView, LinearLayout linearLayout2, RobotoRegularTextView robotoRegularTextView,
                               PagerSlidingTabStrip pagerSlidingTabStrip, RobotoMediumTextView robotoMediumTextView,
                               RtlViewPager rtlViewPager) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.header = relativeLayout;
        this.body = linearLayout1;
        this.titleRow = titleRowBinding;
        this.searchBar = searchBarBinding;
        this.filterBar = searchBarExtendedBinding;
        this.list = recyclerView;
        this.footer = linearLayout2;
        this.emptyText = robotoRegularTextView;
        this.tabStrip = pagerSlidingTabStrip;
        this.titleText = robotoMediumTextView;
        this.pager = rtlViewPager;
    }

    /**
     * id always holds the ID of the current search, so when a lookup returns null the throw below
     * reports that one. For example, if everything from G through v9 is found but Da is not, the
     * message names Da and Wa and Qb are never searched.
     */
    public static TabbedPagerBinding bind(View view) {
        int id;
        id = R.id.G;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.k4;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.N5;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.l9;
                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById != null) {
                        // Each nested bind searches only under the included view it is given, so
                        // IDs inside the title row, search bar and filter bar resolve within that
                        // include and cannot pick up a view from a sibling include.
                        TitleRowBinding bind = TitleRowBinding.bind(findChildViewById);
                        id = R.id.m9;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById2 != null) {
                            // SearchBarBinding and SearchBarExtendedBinding both look up o0 and
                            // p2, which works because each searches a different included subtree.
                            // A failure inside either throws that binding's own exception before
                            // the search continues here.
                            SearchBarBinding bind2 = SearchBarBinding.bind(findChildViewById2);
                            id = R.id.n9;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById3 != null) {
                                SearchBarExtendedBinding bind3 =
                                        SearchBarExtendedBinding.bind(findChildViewById3);
                                id = R.id.p9;
                                // This is the plain androidx RecyclerView, not the load-more list
                                // type used by some other bindings in this package.
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.q9;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.v9;
                                        RobotoRegularTextView robotoRegularTextView =
                                                ViewBindings.findChildViewById(view, id);
                                        if (robotoRegularTextView != null) {
                                            id = R.id.Da;
                                            PagerSlidingTabStrip pagerSlidingTabStrip =
                                                    ViewBindings.findChildViewById(view, id);
                                            if (pagerSlidingTabStrip != null) {
                                                id = R.id.Wa;
                                                RobotoMediumTextView robotoMediumTextView =
                                                        ViewBindings.findChildViewById(view, id);
                                                if (robotoMediumTextView != null) {
                                                    id = R.id.Qb;
                                                    RtlViewPager rtlViewPager = ViewBindings.findChildViewById(view, id);
                                                    if (rtlViewPager != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found, so a root of another type fails here
                                                        // with a ClassCastException.
                                                        return new TabbedPagerBinding(
                                                                (LinearLayout) view, imageView, relativeLayout, linearLayout, bind, bind2,
                                                                bind3, recyclerView, linearLayout2, robotoRegularTextView, pagerSlidingTabStrip,
                                                                robotoMediumTextView, rtlViewPager);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, leaving the root unattached and without container layout
     * parameters.
     */
    public static TabbedPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is only a source of layout parameters for inflation. Attaching is a separate
        // step, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
