/*
 * Wraps a channel screen rooted at a LinearLayout, exposing twenty child views as public final
 * fields: text labels, three circular avatars, two RecyclerViews, a TabLayout, a seek bar and
 * several containers. inflate creates the tree from channel_fragment and calls bind, which checks
 * the ids one after another in a fixed order. It either builds the binding with every view present
 * or throws naming the first id it could not find. Once built the fields never change, so holders
 * can keep the references for the life of the view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.R;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.view.CircleImageView;

public final class ChannelBinding {

    /**
     * Private and reachable only through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    private final LinearLayout root;
    public final TextView titleText;
    public final RelativeLayout headerContainer;
    public final TextView subtitleText;
    public final CircleImageView avatarLarge;
    public final ImageView badge;
    public final TextView nameText;
    /**
     * listView is filled from R.id.channelList, not from an id called listView; likewise nameText
     * comes from R.id.channelName and titleText from R.id.channelTitle, so search the layout by
     * those ids.
     */
    public final RecyclerView listView;
    public final TextView footerText;
    public final RelativeLayout footerContainer;
    public final TextView statusText;
    public final CircleImageView avatarSmall;
    public final TextView menuText;
    public final RelativeLayout menuContainer;
    public final TextView footerLabel;
    public final CircleImageView avatarMini;
    public final TabLayout tabs;
    /**
     * Bound from R.id.panel.
     */
    public final LinearLayout bottomBar;
    public final TextView progressLabel;
    public final AppCompatSeekBar seekBar;
    public final RecyclerView itemsList;

    /**
     * Arguments are positional and several share a type (eight TextViews, three CircleImageViews,
     * three RelativeLayouts, two RecyclerViews), so swapping two of the same type still compiles
     * but puts the wrong view in a field; keep the call in bind in this exact order.
     */
    private ChannelBinding(LinearLayout root, TextView titleText,
            RelativeLayout headerContainer, TextView subtitleText,
            CircleImageView avatarLarge, ImageView badge,
            TextView nameText, RecyclerView listView, TextView footerText, RelativeLayout footerContainer, TextView statusText,
            CircleImageView avatarSmall, TextView menuText, RelativeLayout menuContainer, TextView footerLabel,
            CircleImageView avatarMini, TabLayout tabs, LinearLayout bottomBar, TextView progressLabel,
            AppCompatSeekBar seekBar, RecyclerView itemsList) {
        this.root = root;
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.subtitleText = subtitleText;
        this.avatarLarge = avatarLarge;
        this.badge = badge;
        this.nameText = nameText;
        this.listView = listView;
        this.footerText = footerText;
        this.footerContainer = footerContainer;
        this.statusText = statusText;
        this.avatarSmall = avatarSmall;
        this.menuText = menuText;
        this.menuContainer = menuContainer;
        this.footerLabel = footerLabel;
        this.avatarMini = avatarMini;
        this.tabs = tabs;
        this.bottomBar = bottomBar;
        this.progressLabel = progressLabel;
        this.seekBar = seekBar;
        this.itemsList = itemsList;
    }

    @NonNull
    public static ChannelBinding bind(@NonNull View view) {
        // Only read after the nested checks fall through, at which point it names the lookup that
        // just returned null.
        int id;
        // The lookup order decides what is reported when several views are absent: only the first
        // missing one appears, e.g. with both avatarSmall and seekBar missing the message names
        // avatarSmall and seekBar is never looked up.
        id = R.id.channelTitle;
        // findViewById is generic, so each assignment casts the found view to the declared type; a
        // view of another class under that id throws ClassCastException here rather than yielding
        // null.
        TextView channelTitle = view.findViewById(id);
        if (channelTitle != null) {
            id = R.id.headerContainer;
            RelativeLayout headerContainer = view.findViewById(id);
            if (headerContainer != null) {
                id = R.id.channelSubtitle;
                TextView channelSubtitle = view.findViewById(id);
                if (channelSubtitle != null) {
                    id = R.id.avatarLarge;
                    CircleImageView avatarLarge = view.findViewById(id);
                    if (avatarLarge != null) {
                        id = R.id.badge;
                        ImageView badge = view.findViewById(id);
                        if (badge != null) {
                            id = R.id.channelName;
                            TextView channelName = view.findViewById(id);
                            if (channelName != null) {
                                id = R.id.channelList;
                                RecyclerView channelList = view.findViewById(id);
                                if (channelList != null) {
                                    id = R.id.footerText;
                                    TextView footerText = view.findViewById(id);
                                    if (footerText != null) {
                                        id = R.id.footerContainer;
                                        RelativeLayout footerContainer = view.findViewById(id);
                                        if (footerContainer != null) {
                                            id = R.id.statusText;
                                            TextView statusText = view.findViewById(id);
                                            if (statusText != null) {
                                                id = R.id.avatarSmall;
                                                CircleImageView avatarSmall = view.findViewById(id);
                                                if (avatarSmall != null) {
                                                    id = R.id.menuText;
                                                    TextView menuText = view.findViewById(id);
                                                    if (menuText != null) {
                                                        id = R.id.menuContainer;
                                                        RelativeLayout menuContainer = view.findViewById(id);
                                                        if (menuContainer != null) {
                                                            id = R.id.footerLabel;
                                                            TextView footerLabel = view.findViewById(id);
                                                            if(footerLabel != null) {
                                                                id = R.id.avatarMini;
                                                                CircleImageView avatarMini = view.findViewById(id);
                                                                if(avatarMini != null) {
                                                                    id = R.id.tabs;
                                                                    TabLayout tabLayout = view.findViewById(id);
                                                                    if(tabLayout != null) {
                                                                        id = R.id.panel;
                                                                        LinearLayout bottomPanel = view.findViewById(id);
                                                                        if(bottomPanel != null) {
                                                                            id = R.id.progressLabel;
                                                                            TextView progressLabel = view.findViewById(id);
                                                                            if (progressLabel != null) {
                                                                                id = R.id.seekBar;
                                                                                AppCompatSeekBar seekBar = view.findViewById(id);
                                                                                if (seekBar != null) {
                                                                                    id = R.id.itemsList;
                                                                                    RecyclerView itemsList = view.findViewById(id);
                                                                                    if (itemsList != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // the view itself must also be a LinearLayout or
                                                                                        // this cast throws.
                                                                                        return new ChannelBinding((LinearLayout) view, channelTitle, headerContainer, channelSubtitle,
                                                                                                avatarLarge, badge, channelName, channelList, footerText,
                                                                                                footerContainer, statusText, avatarSmall, menuText,
                                                                                                menuContainer, footerLabel, avatarMini, tabLayout,
                                                                                                bottomPanel, progressLabel, seekBar, itemsList
                                                                                        );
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch above ends here since none of them returns; getResourceName turns the
        // integer id into its package:type/entry name so the message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChannelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false; adding the view by
        // hand afterwards keeps root as the inflated LinearLayout, whereas attaching during
        // inflate would make the inflater return the parent and break the cast in bind.
        View root = inflater.inflate(R.layout.channel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
