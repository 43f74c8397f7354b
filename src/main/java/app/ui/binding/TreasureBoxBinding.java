/*
 * Holds typed references to the eighteen required children of the treasure_box_view layout, whose
 * root must be a LinearLayout. inflate creates that layout and passes its root to bind. bind
 * resolves the ids one after another and either returns a fully populated holder or throws, naming
 * the first id it could not find. Because the class implements ViewBinding, code written against
 * that interface can accept it and reach the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.prilelor.mamu.lite.R;

/** Binds the room treasure panel (treasure_box_view) as TreasureView reads it: the level tabs, boxes and exp bar, the box's prizes, its three top senders and the history entry. */
public final class TreasureBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout only after every child is
     * found, so a wrong root type shows up as ClassCastException, not as the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the framework SeekBar, so the view under this id must be a SeekBar or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView nameText;

    /**
     * These three containers are typed as plain View, so bind accepts any view class under their
     * ids. Callers can use only View methods on them unless they cast.
     */
    @NonNull
    public final View headerContainer;

    @NonNull
    public final View footerContainer;

    @NonNull
    public final View menuContainer;

    /**
     * Three separate image views, each looked up and required on its own; bind fails if any one is
     * absent, even though the other two are present.
     */
    @NonNull
    public final ImageView avatarLarge;

    @NonNull
    public final ImageView avatarSmall;

    @NonNull
    public final ImageView avatarMini;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView menuText;

    /**
     * Material Components TabLayout. The view under this id must be that class or a subclass. No
     * tabs or listeners are added here.
     */
    @NonNull
    public final TabLayout tabBar;

    @NonNull
    public final TextView badge;

    /**
     * Two independent RecyclerViews. Neither gets an adapter or layout manager in this class, so
     * each stays empty until a caller attaches them.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView listView;

    private TreasureBoxBinding(LinearLayout rootView, SeekBar seekBar, TextView nameText, View headerContainer, View footerContainer, View menuContainer, ImageView avatarLarge, ImageView avatarSmall, ImageView avatarMini, TextView subtitleText, TextView statusText, TextView footerLabel, TextView titleText, TextView footerText, TextView menuText, TabLayout tabBar, TextView badge, RecyclerView itemsList, RecyclerView listView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.nameText = nameText;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.menuContainer = menuContainer;
        this.avatarLarge = avatarLarge;
        this.avatarSmall = avatarSmall;
        this.avatarMini = avatarMini;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerLabel = footerLabel;
        this.titleText = titleText;
        this.footerText = footerText;
        this.menuText = menuText;
        this.tabBar = tabBar;
        this.badge = badge;
        this.itemsList = itemsList;
        this.listView = listView;
    }

    /**
     * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers holding
     * this class need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as LayoutParams until
        // some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach. When attachToParent is true the root is added
     * afterwards with parent.addView, which throws NullPointerException if parent is null.
     */
    @NonNull
    public static TreasureBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.treasure_box_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreasureBoxBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, once a break jumps to the throw, it still holds
        // the failing id.
        int id;
        missingId: {
            // If rootView is not a ViewGroup, findChildViewById returns null here, so the error
            // names seekBar even though the real problem is the root's type.
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.headerContainer;
            View headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.footerContainer;
            View footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.menuContainer;
            View menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }
            id = R.id.avatarLarge;
            ImageView avatarLarge = ViewBindings.findChildViewById(rootView, id);
            if (avatarLarge == null) {
                break missingId;
            }
            id = R.id.avatarSmall;
            ImageView avatarSmall = ViewBindings.findChildViewById(rootView, id);
            if (avatarSmall == null) {
                break missingId;
            }
            id = R.id.avatarMini;
            ImageView avatarMini = ViewBindings.findChildViewById(rootView, id);
            if (avatarMini == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.footerLabel;
            TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.menuText;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }
            id = R.id.tabBar;
            TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.badge;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.itemsList;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // Only reached after all eighteen lookups return non-null views. The argument order
            // must match the constructor's parameter order, because many parameters share the type
            // TextView, ImageView or View and a swap would still compile.
            return new TreasureBoxBinding((LinearLayout) rootView, seekBar, nameText, headerContainer, footerContainer, menuContainer, avatarLarge, avatarSmall, avatarMini, subtitleText, statusText, footerLabel, titleText, footerText, menuText, tabBar, badge, itemsList, listView);
        }
        // Example: with nameText absent, seekBar is found, the break leaves id at nameText and the
        // message names that resource. headerContainer and every later id are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
