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
    private TabbedPagerBinding(LinearLayout rootView, ImageView icon,
                               RelativeLayout header, LinearLayout body, TitleRowBinding titleRow,
                               SearchBarBinding searchBar, SearchBarExtendedBinding filterBar,
                               RecyclerView list, LinearLayout footer, RobotoRegularTextView emptyText,
                               PagerSlidingTabStrip tabStrip, RobotoMediumTextView titleText,
                               RtlViewPager pager) {
        this.rootView = rootView;
        this.icon = icon;
        this.header = header;
        this.body = body;
        this.titleRow = titleRow;
        this.searchBar = searchBar;
        this.filterBar = filterBar;
        this.list = list;
        this.footer = footer;
        this.emptyText = emptyText;
        this.tabStrip = tabStrip;
        this.titleText = titleText;
        this.pager = pager;
    }

    /**
     * id always holds the ID of the current search, so when a lookup returns null the throw below
     * reports that one. For example, if everything from G through v9 is found but Da is not, the
     * message names Da and Wa and Qb are never searched.
     */
    public static TabbedPagerBinding bind(View view) {
        int id;
        id = R.id.G;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.k4;
            RelativeLayout header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.N5;
                LinearLayout body = ViewBindings.findChildViewById(view, id);
                if (body != null) {
                    id = R.id.l9;
                    View titleRowView = ViewBindings.findChildViewById(view, id);
                    if (titleRowView != null) {
                        // Each nested bind searches only under the included view it is given, so
                        // IDs inside the title row, search bar and filter bar resolve within that
                        // include and cannot pick up a view from a sibling include.
                        TitleRowBinding titleRow = TitleRowBinding.bind(titleRowView);
                        id = R.id.m9;
                        View searchBarView = ViewBindings.findChildViewById(view, id);
                        if (searchBarView != null) {
                            // SearchBarBinding and SearchBarExtendedBinding both look up o0 and
                            // p2, which works because each searches a different included subtree.
                            // A failure inside either throws that binding's own exception before
                            // the search continues here.
                            SearchBarBinding searchBar = SearchBarBinding.bind(searchBarView);
                            id = R.id.n9;
                            View filterBarView = ViewBindings.findChildViewById(view, id);
                            if (filterBarView != null) {
                                SearchBarExtendedBinding filterBar =
                                        SearchBarExtendedBinding.bind(filterBarView);
                                id = R.id.p9;
                                // This is the plain androidx RecyclerView, not the load-more list
                                // type used by some other bindings in this package.
                                RecyclerView list = ViewBindings.findChildViewById(view, id);
                                if (list != null) {
                                    id = R.id.q9;
                                    LinearLayout footer = ViewBindings.findChildViewById(view, id);
                                    if (footer != null) {
                                        id = R.id.v9;
                                        RobotoRegularTextView emptyText =
                                                ViewBindings.findChildViewById(view, id);
                                        if (emptyText != null) {
                                            id = R.id.Da;
                                            PagerSlidingTabStrip tabStrip =
                                                    ViewBindings.findChildViewById(view, id);
                                            if (tabStrip != null) {
                                                id = R.id.Wa;
                                                RobotoMediumTextView titleText =
                                                        ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    id = R.id.Qb;
                                                    RtlViewPager pager = ViewBindings.findChildViewById(view, id);
                                                    if (pager != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found, so a root of another type fails here
                                                        // with a ClassCastException.
                                                        return new TabbedPagerBinding(
                                                                (LinearLayout) view, icon, header, body, titleRow, searchBar,
                                                                filterBar, list, footer, emptyText, tabStrip,
                                                                titleText, pager);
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
