/*
 * Shows a list of users, each row with a name, an id or a charm number, an avatar, a level image
 * and a follow button. setItems copies the given list and sets each entry's follow flag from the
 * application's set of followed uids. getView then binds each row through a ViewHolder kept in the
 * row view's tag. A tap on the follow button passes the row's item and holder to
 * FollowClickListener; its callbacks reach the activity through getActivity and restyle the button
 * when the request succeeds. A tap anywhere else on the row opens that user's page.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.ViewHelper;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import com.prilelor.livevoice.utils.ImageLoader;

import app.res.ResourceIds;
import app.res.ResourceIds2;
import app.res.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserFollowAdapter extends BaseAdapter {
    /**
     * Raw list whose entries are cast to ItemUserInfo by getItem and getView, and which may hold
     * nulls. It is replaced as a whole by setItems and emptied by clearItems.
     */
    private List items = new ArrayList<>();
    private Activity activity;
    private UserManager userManager;
    private String source;
    private FollowingDao followingDao;

    public UserFollowAdapter(String source, Activity activity) {
        this.activity = activity;
        userManager = UserManager.getInstance(activity);
        this.source=source;
        followingDao = new FollowingDao(activity);
    }

    // Gives the follow click listener and its callbacks access to the activity.
    static Activity getActivity(UserFollowAdapter adapter) {
        return adapter.activity;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemUserInfo getItem(int position) {
        // Casts without checking, so an index outside 0..getCount()-1 throws from the list.
        return (ItemUserInfo) items.get(position);
    }

    /**
     * Clears before adding, so rows from an earlier list never mix with the new one. The list
     * passed in is copied, and later changes to it do not reach the adapter.
     */
    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        LiveVoiceApplication app = (LiveVoiceApplication) activity.getApplicationContext();
        // With an empty pendingStrings set, every item keeps the follow flag it arrived with.
        // Otherwise the flag is overwritten from the set, even when the item arrived marked as
        // followed.
        if(app.pendingStrings.size()>0){
            for (ItemUserInfo info:(List<ItemUserInfo>)items){
                // Null entries are skipped here and again in getView, which returns the row with
                // whatever it showed before.
                if(info == null){
                    continue;
                }
                info.follow=app.pendingStrings.contains(info.uid);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids do not follow a user when setItems reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A view is inflated only when none is recycled. The holder is stored in the tag so that
        // later binds skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.u1, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.q6);
            holder.idView = (TextView) convertView.findViewById(R.id.R1);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.D4);
            holder.followButton = (TextView) convertView.findViewById(R.id.k3);
            holder.levelView = (ImageView) convertView.findViewById(R.id.Db);
            holder.charmLayout = convertView.findViewById(R.id.G0);
            holder.badgeView = convertView.findViewById(R.id.xb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row may still show another user, so every branch below sets both states
        // (visible and gone, background and text) rather than only the one that applies.
        ItemUserInfo info = (ItemUserInfo) items.get(position);

        if (info != null) {
            ViewHelper.INSTANCE.setupView(holder.badgeView);

            // The signed-in user's own row hides the follow button, so a user cannot follow
            // themselves from this list.
            if(info.uid.equals(userManager.getUserId())){
                holder.followButton.setVisibility(View.GONE);
            }else{
                holder.followButton.setVisibility(View.VISIBLE);
                // These two styles are the same ones that FollowCallback and UnfollowCallback
                // apply after a successful request, so a rebind and a click leave the button
                // looking the same.
                if (info.follow) {
                    holder.followButton.setBackgroundResource(R.drawable.b);
                    holder.followButton.setText(StringRes.p2);
                    holder.followButton.setTextColor(Color.WHITE);
                } else {
                    holder.followButton.setBackgroundResource(R.drawable.c);
                    holder.followButton.setText("+ " + activity.getResources().getString(StringRes.l2));
                    holder.followButton.setTextColor(-36608);
                }

            }

            holder.nameView.setText(info.userName);
            // When a charm id is present, the plain id is hidden and the charm layout shows the
            // number over an animation loaded from assets. loadFinished sets the drawable and
            // starts it; after a failed load only the number text shows.
            if(info.charmId > 0){
                holder.idView.setVisibility(View.GONE);
                holder.charmLayout.setVisibility(View.VISIBLE);
                SvgaUtils.loadSvgaFromAssert(activity, "custom_number.svga", new SvgaUtils.LoadListener() {
                    @Override
                    public void loadFinished(SVGAVideoEntity svgaVideoEntity, SVGADrawable svgaDrawable) {
                        ((SVGAImageView) holder.charmLayout.findViewById(ResourceIds2.d3)).setImageDrawable(svgaDrawable);
                        ((SVGAImageView) holder.charmLayout.findViewById(ResourceIds2.d3)).startAnimation();
                    }

                    @Override
                    public void loadFailed() {

                    }
                });
                ((TextView) holder.charmLayout.findViewById(ResourceIds2.e3)).setText(String.valueOf(info.charmId));
            }else{
                holder.idView.setVisibility(View.VISIBLE);
                holder.charmLayout.setVisibility(View.GONE);
            }

            // The id text is set even while it is hidden. Locale.US keeps the funid digits Western
            // whatever the device locale is.
            holder.idView.setText(String.format(Locale.US, activity.getString(R.string.c3), info.funid));

            // With no avatar URL, a bundled drawable is set, which also clears an image left
            // behind by a recycled row.
            if (!TextUtils.isEmpty(info.faceImgUrl)) {
                ImageLoader.loadFallbackView(activity, info.faceImgUrl, holder.avatarView);
            } else {
                holder.avatarView.setImageResource(ResourceIds.resourceIdLowerDa);
            }

            if (!TextUtils.isEmpty(info.levelImgUrl)) {
                holder.levelView.setVisibility(View.VISIBLE);
                ImageLoader.loadFallbackView(activity, info.levelImgUrl, holder.levelView);
            } else {
                holder.levelView.setVisibility(View.GONE);
            }

            // A new listener on every bind ties the button to this row's current item and holder
            // instead of an earlier occupant's.
            holder.followButton.setOnClickListener(new FollowClickListener(this, info, holder));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the user page with the fixed label "search", the funid as a string,
                    // the uid and the avatar URL.
                    ActivityUserPage.launchWithDefaultTab(activity, "search", String.valueOf(info.funid), info.uid, info.faceImgUrl);
                }
            });

        }
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once at inflate time. FollowClickListener and its
     * callbacks also hold it to restyle followButton.
     */
    class ViewHolder {
        TextView nameView;
        TextView idView;
        ImageView avatarView;
        TextView followButton;
        ImageView levelView;
        View charmLayout;
        View badgeView;
    }

}
