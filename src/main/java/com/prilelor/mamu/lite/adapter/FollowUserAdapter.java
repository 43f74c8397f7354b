/*
 * Fills a ListView with users, showing name, ID or charm number, avatar, level icon and a follow
 * button, and lets each row be followed or unfollowed in place. setItems copies the incoming list;
 * when the application's pendingStrings collection has entries, it sets each user's follow flag
 * from whether that uid is in it. getView reuses rows through a FollowViewHolder kept in the row
 * tag and gives the follow button a FollowClickListener. That listener sends a follow or unfollow
 * request through BasePostListFragment, and on success its callback flips info.follow and calls
 * notifyDataSetChanged so the row is drawn again. Tapping elsewhere on a row opens that user's
 * page.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FollowUserAdapter extends BaseAdapter {

    /**
     * Rows in display order, replaced as a whole by setItems and emptied by clearItems.
     */
    private List<ItemUserInfo> items = new ArrayList<>();

    private UserManager userManager;
    private FollowingDao followingDao;
    private String source;

    /**
     * Package-private so FollowClickListener can pass it to the follow requests; getView also uses
     * it to inflate rows and launch pages.
     */
    Activity activity;

    public FollowUserAdapter(String source, Activity activity)
    {
        this.activity = activity;
        userManager = UserManager.getInstance(activity);
        this.source = source;
        followingDao = new FollowingDao(activity);
    }

    public void clearItems()
    {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemUserInfo getItem(int i) {
        return items.get(i);
    }

    public void setItems(List<ItemUserInfo> itemUserInfoList)
    {
        //discard before
        items.clear();
        // itemUserInfoList must be non-null, since addAll on null throws after the old rows are
        // cleared.
        items.addAll(itemUserInfoList);

        //fix follow status
        LiveVoiceApplication application = (LiveVoiceApplication)  activity.getApplicationContext();
        // With pendingStrings holding only u1, user u1 becomes followed and every other user
        // unfollowed, whatever the incoming list said; an empty collection leaves the incoming
        // flags as they are.
        if (application.pendingStrings.size() > 0) {
            for (ItemUserInfo itemUserInfo : items)
            {
                // Null entries stay in the list; getView skips binding them.
                if (itemUserInfo == null)
                    continue;

                itemUserInfo.follow = application
                        .pendingStrings
                        .contains(itemUserInfo.uid);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 :items.size();
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids change whenever setItems reorders the list.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        FollowViewHolder holder = new FollowViewHolder();

        if(convertView == null){

            convertView= LayoutInflater.from(activity)
                    .inflate(R.layout.item_follow_user, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.user_name);
            holder.idView = (TextView) convertView.findViewById(R.id.user_fun_id);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.followButton =  convertView.findViewById(R.id.follow);
            holder.levelIcon = convertView.findViewById(R.id.level_icon);
            holder.charmView = convertView.findViewById(R.id.charm_layout);

            // Keeping the holder in the tag lets reused rows skip the findViewById lookups.
            convertView.setTag(holder);
        }else{
            holder = (FollowViewHolder) convertView.getTag();
        }

        ItemUserInfo info = items.get(i);

        // A null user skips binding, so a recycled row keeps whatever it showed before.
        if (info != null)
        {
            // The signed-in user's own row hides the follow button; info.uid must be non-null here
            // or equals throws.
            if (info.uid.equals(userManager.getUserId())) {
                holder.followButton.setVisibility(View.GONE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);

                // Followed users get the red background with white text from the unfollowed
                // string; the others get the small background, orange text and a "+ " prefix on
                // the follow string.
                if (info.follow) {
                    holder.followButton.setBackgroundResource(R.drawable.red_button_bg);
                    holder.followButton.setText(R.string.unfollowed);
                    holder.followButton.setTextColor(Color.WHITE);
                }else{
                    holder.followButton.setBackgroundResource(R.drawable.red_button_small_bg);
                    holder.followButton.setText( "+ "+ activity.getResources().getString( R.string.follow));
                    holder.followButton.setTextColor(0xFFFF7100);
                }
            }

            holder.nameView.setText(info.userName);

            // A positive charmId swaps the plain ID line for the charm badge and its number; the
            // SVGA asset is loaded again on each bind and starts playing once loaded.
            if(info.charmId > 0) {
                holder.idView.setVisibility(View.GONE);
                holder.charmView.setVisibility(View.VISIBLE);
                // holder is reassigned above, so the anonymous listener needs this effectively
                // final copy.
                final FollowViewHolder finalHolder = holder;
                SvgaUtils.loadSvgaFromAssert(activity, "custom_number.svga", new SvgaUtils.LoadListener() {
                    @Override
                    public void loadFinished(SVGAVideoEntity videoEntity, SVGADrawable drawable) {
                        (( SVGAImageView)finalHolder.charmView.findViewById(R.id.charm_icon)).setImageDrawable(drawable);
                        (( SVGAImageView)finalHolder.charmView.findViewById(R.id.charm_icon)).startAnimation();
                    }

                    @Override
                    public void loadFailed() {
                    }
                });
                ((TextView) holder.charmView.findViewById(R.id.charm_id)).setText(""+info.charmId);
            }else{
                holder.idView.setVisibility(View.VISIBLE);
                holder.charmView.setVisibility(View.GONE);
            }

            // The ID text is set even when hidden; Locale.US keeps number formatting independent
            // of the device locale.
            holder.idView.setText(String.format(Locale.US,
                    activity.getString(R.string.fun_id_hit),
                     info.funid));

            // A blank URL sets the bundled placeholder, so a recycled row does not keep the
            // previous user's face.
            if (!MimeTypeUtil.isBlank(info.faceImgUrl))
            {
                ImageLoadUtils.loadImageWithPlaceholder(activity,
                        info.faceImgUrl, holder.avatar);
            }else{
                holder.avatar.setImageResource(R.drawable.placeholder_avator128);
            }

            if (!MimeTypeUtil.isBlank(info.levelImgUrl))
            {
                holder.levelIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadWebpImage(activity, info.levelImgUrl, holder.levelIcon);
            }else{
                holder.levelIcon.setVisibility(View.GONE);
            }

            // A new listener is attached on each bind, so it always refers to the user now in this
            // row.
            holder.followButton.setOnClickListener(new FollowClickListener(this, info, holder));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The funid is passed as text along with the uid and avatar URL, using
                    // "search" as the source label.
                    ActivityUserPage.launchWithDefaultTab(activity, "search",
                            String.valueOf(info.funid),
                            info.uid, info.faceImgUrl);
                }
            });
        }
        return convertView;
    }

    /**
     * View references for one row, created once per inflated view and kept in its tag.
     */
    class FollowViewHolder{
        TextView nameView;
        TextView idView;
        TextView followButton;
        ImageView avatar;
        ImageView levelIcon;
        View charmView;
    }

    /**
     * Follow toggle for one row. The current info.follow decides whether an unfollow or a follow
     * request is sent. The callback then updates this same info and refreshes the list once the request succeeds.
     */
    static class FollowClickListener implements View.OnClickListener {
        /**
         * Kept so the request can use the adapter's activity and the callbacks can call
         * notifyDataSetChanged.
         */
        final FollowUserAdapter adapter;
        /**
         * The same object held in items, so changing its follow flag changes what the next getView
         * draws for this row.
         */
        final ItemUserInfo info;
        final FollowUserAdapter.FollowViewHolder holder;

        FollowClickListener(FollowUserAdapter adapter, ItemUserInfo info, FollowUserAdapter.FollowViewHolder holder) {
            this.adapter = adapter;
            this.info = info;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (info.follow) {
                BasePostListFragment.requestDisFollow(adapter.activity,
                        info.uid, new UnfollowCallback(this));
            } else {
                BasePostListFragment.requestFollow(adapter.activity,
                        info.uid, new FollowRequestCallback(this));
            }
        }
    }

    /**
     * Mirror of UnfollowCallback. On success it sets follow to true and refreshes the list so getView
     * applies the followed style. On failure nothing changes.
     */
    static class FollowRequestCallback implements BasePostListFragment.FollowCallback {

        final FollowClickListener listener;

        FollowRequestCallback(FollowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            listener.info.follow = true;
            listener.adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * On success, this clears the follow flag and refreshes the list so getView draws the row as an
     * unfollowed user. On failure, both the flag and the button stay unchanged.
     */
    static class UnfollowCallback implements BasePostListFragment.FollowCallback {
        final FollowClickListener listener;

        UnfollowCallback(FollowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            listener.info.follow = false;
            listener.adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure() {

        }
    }
}
